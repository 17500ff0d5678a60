/*
 * Holds one validation error returned by the server for a widget id: a description for display and
 * the server's field name and error code. It is Serializable with a fixed serialVersionUID, so a
 * stored copy can be read back while the class stays compatible.
 */
package com.lorletro.android.validation.model;

import com.lorletro.android.binding.annotation.BindTo;
import com.lorletro.android.binding.model.Property;

import java.io.Serializable;

public class ServerValidationError extends ValidationError implements Serializable {

    private static final long serialVersionUID = -9012101713707999357L;

    private final String description;
    private final String mapiFieldName;
    private final String mapiErrorCode;

    public ServerValidationError(int fieldId, final String description, final String mapiFieldName, final String mapiErrorCode) {
        super(fieldId);

        this.description = description;
        this.mapiFieldName = mapiFieldName;
        this.mapiErrorCode = mapiErrorCode;
    }

    @BindTo(property = Property.VALIDATION_ERROR_DESCRIPTION)
    public String getDescription() {
        return description;
    }

    public String getMapiFieldName() {
        return mapiFieldName;
    }

    public String getMapiErrorCode() {
        return mapiErrorCode;
    }
}
