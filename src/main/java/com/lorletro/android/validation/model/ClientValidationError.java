/*
 * Describes a client-side error for one widget, carrying either a string resource id or literal
 * error text, plus an error code suffix. The text form stores STRING_ERROR_ID (-1) as its id,
 * which is how hasResId() tells the two forms apart.
 */
package com.lorletro.android.validation.model;

public class ClientValidationError extends ValidationError {
    private int resId;
    private String errorCodeSuffix;
    private String errorText;

    static int STRING_ERROR_ID = -1;

    /**
     * Resource form: errorText stays null.
     */
    public ClientValidationError(int resourceId, String errorCodeSuffix,
            int widgetId) {
        super(widgetId);
        this.resId = resourceId;
        this.errorCodeSuffix = errorCodeSuffix;
    }

    public ClientValidationError(String errorText, String errorCodeSuffix, int widgetId) {
        super(widgetId);
        this.resId = STRING_ERROR_ID;
        this.errorText = errorText;
        this.errorCodeSuffix = errorCodeSuffix;
    }

    public int getResId() {
        return resId;
    }

    public String getErrorText() {
        return errorText;
    }

    public String getErrorCodeSuffix() {
        return errorCodeSuffix;
    }

    public boolean hasResId() {
        return resId != STRING_ERROR_ID;
    }

    /**
     * A null argument counts as different, and the suffix is never compared. For example, two
     * errors with resId 5 and null text are equal, while two text errors "Required" and "Optional"
     * are different.
     */
    public boolean isDifferentError(final ClientValidationError validationError) {
        boolean different = true;

        if (validationError != null) {
            different = getResId() != validationError.getResId();

            if (!different) {
                if (getErrorText() != null) {
                    different = !getErrorText().equals(validationError.getErrorText());
                } else {
                    // Both texts null here: the reference test is false only when the other text
                    // is also null.
                    different = getErrorText() != validationError.getErrorText();
                }
            }
        }

        return different;
    }

}
