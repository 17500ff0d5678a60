package com.lorletro.android.validation.model;

import com.lorletro.android.binding.annotation.ViewId;

/**
 * The base class for client and server validation errors. The main purpose is to
 * associate each error with a widget id.
 *
 */
public class ValidationError {

    /**
     * Fixed at construction; it is the view id that error display and focus lookup use to find the
     * widget.
     */
    protected final int fieldId;

    public ValidationError(final int fieldId) {
        this.fieldId = fieldId;
    }

    /**
     * The id of the widget associated with this error.
     */
    @ViewId
    public int getFieldId() {
        return fieldId;
    }

}
