/*
 * Carries a list of FormFieldOption values by reference. setValues stores the given list as is,
 * and getValues returns that same list, or null if it was never set.
 */
package com.lorletro.android.remote.shared.model.form;

import java.util.List;

public class FormFieldOptions {
    private List<FormFieldOption> values;

    public List<FormFieldOption> getValues() {
        return values;
    }

    public void setValues(List<FormFieldOption> values) {
        this.values = values;
    }
}
