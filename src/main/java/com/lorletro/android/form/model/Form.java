/*
 * Groups a form's field list, decoration, countries path and name, all set once in the
 * constructor. It keeps the list reference it is given rather than copying it.
 */
package com.lorletro.android.form.model;

import java.io.Serializable;
import java.util.List;

public class Form implements Serializable {

    private final List<FormField> formFields;
    private final FormDecoration decoration;
    private final String countriesPath;
    private final String name;

    public Form(List<FormField> formFields, String countriesPath, FormDecoration decoration, String name) {
        this.formFields = formFields;
        this.countriesPath = countriesPath;
        this.decoration = decoration;
        this.name = name;
    }

    public String getCountriesPath() {
        return countriesPath;
    }

    public FormDecoration getDecoration() {
        return decoration;
    }

    public List<FormField> getFormFields() {
        return formFields;
    }

    public String getName() {
        return name;
    }
}
