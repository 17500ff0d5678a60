/*
 * Carries the view id of a field to re-validate; FormFragment finds the registered field with that
 * id and validates it.
 */
package com.lorletro.android.form.event;

import com.lorletro.android.common.event.Event;

public class InvalidFieldEvent extends Event {

    private int fieldId;
    public InvalidFieldEvent(int fieldId) {
        this.fieldId = fieldId;
    }

    public int getFieldId() {
        return fieldId;
    }

    public static interface Factory {
        public InvalidFieldEvent create(int fieldId);
    }
}
