/*
 * Accepts input of exactly 5 or 10 characters, such as "12345" or "12345-6789". Only the length is
 * checked, never the characters. Input that is too long also fails with the min-length suffix.
 */
package com.lorletro.android.form.rule;

import com.lorletro.android.app.R;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.validation.model.ClientValidationError;

public class ZipCodeValidationRule extends FormFieldValidationRule {

    public static final int SHORT_ZIP_LENGTH = 5;
    public static final int LONG_ZIP_LENGTH = 10;

    public ZipCodeValidationRule(FormAttributes formAttributes, int fieldId) {
        super(formAttributes, fieldId);
    }

    @Override
    public ClientValidationError check(String input) {
        return input.length() != SHORT_ZIP_LENGTH && input.length() != LONG_ZIP_LENGTH ?
            constructValidationError(null, R.string.ZipField_error_minimumLength, MIN_LENGTH_ERROR_CODE_SUFFIX) : null;
    }
}
