/*
 * Wraps a single list of FormFieldHelperSection entries. The setter stores the caller's list
 * reference and the getter returns it unchanged, or null if it was never set.
 */
package com.lorletro.android.remote.shared.model.form;

import java.util.List;

public class FormFieldHelper {
    private List<FormFieldHelperSection> sections;

    public List<FormFieldHelperSection> getSections() {
        return sections;
    }

    public void setSections(List<FormFieldHelperSection> sections) {
        this.sections = sections;
    }
}
