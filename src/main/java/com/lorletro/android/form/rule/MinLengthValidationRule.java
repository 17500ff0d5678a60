/*
 * Fails input shorter than formAttributes.minLength and skips the check when minLength equals
 * IGNORED_LENGTH. With a minimum of 3, "ab" fails. The message comes from minLengthValidation, or
 * from minLengthValidationId when that string is empty.
 */
package com.lorletro.android.form.rule;

import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.validation.model.ClientValidationError;

public class MinLengthValidationRule extends FormFieldValidationRule {

    public MinLengthValidationRule(FormAttributes formAttributes, int fieldId) {
        super(formAttributes, fieldId);
    }

    @Override
    public ClientValidationError check(String input) {
        return formAttributes.minLength != FormAttributes.IGNORED_LENGTH && input.length() < formAttributes.minLength ?
                constructValidationError(formAttributes.minLengthValidation, formAttributes.minLengthValidationId, MIN_LENGTH_ERROR_CODE_SUFFIX) : null;
    }
}
