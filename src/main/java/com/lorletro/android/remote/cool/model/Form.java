/*
 * Gson-mapped form holding a SelectedForm, read from either the selectedForm or the form key, plus
 * a countries path. Every field method works directly on the list from selectedForm.getFields(),
 * so selectedForm must be set first, and the list must be modifiable for add and remove.
 */
package com.lorletro.android.remote.cool.model;

import com.google.gson.annotations.SerializedName;
import com.lorletro.android.remote.shared.model.form.FormField;

public class Form {

    @SerializedName(value = "selectedForm", alternate = "form")
    private SelectedForm selectedForm;

    private String countriesPath;

    /**
     * Returns the first field whose name matches exactly, or null.
     */
    public FormField findFormFieldByName(String name) {
        for (FormField formField : selectedForm.getFields()) {
            if (formField.getName().equals(name)) {
                return formField;
            }
        }
        return null;
    }

    /**
     * Matches a substring, so "city" finds a field named "billing_city", and the first match in
     * list order wins.
     */
    public FormField findFormFieldContainingName(String name) {
        for (FormField formField : selectedForm.getFields()) {
            if (formField.getName().contains(name)) {
                return formField;
            }
        }
        return null;
    }

    public int indexOfFormField(FormField formField) {
        return selectedForm.getFields().indexOf(formField);
    }

    /**
     * Inserting shifts the later fields; an index of -1, as indexOfFormField returns for an absent
     * field, throws IndexOutOfBoundsException.
     */
    public void addFormField(int index, FormField formField) {
        selectedForm.getFields().add(index, formField);
    }

    public void removeFormField(FormField formField) {
        selectedForm.getFields().remove(formField);
    }

    public String getCountriesPath() {
        return countriesPath;
    }

    public SelectedForm getSelectedForm() {
        return selectedForm;
    }

    public void setCountriesPath(String countriesPath) {
        this.countriesPath = countriesPath;
    }

    public void setSelectedForm(SelectedForm selectedForm) {
        this.selectedForm = selectedForm;
    }
}
