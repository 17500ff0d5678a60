/*
 * Fails input longer than formAttributes.maxLength and skips the check when maxLength equals
 * IGNORED_LENGTH. With a maximum of 4, "abcde" fails. The message comes from maxLengthValidation,
 * or from maxLengthValidationId when that string is empty.
 */
package com.lorletro.android.form.rule;

import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.validation.model.ClientValidationError;

public class MaxLengthValidationRule extends FormFieldValidationRule {

    public MaxLengthValidationRule(FormAttributes formAttributes, int fieldId) {
        super(formAttributes, fieldId);
    }

    @Override
    public ClientValidationError check(String input) {
        return formAttributes.maxLength != FormAttributes.IGNORED_LENGTH && input.length() > formAttributes.maxLength ?
                constructValidationError(formAttributes.maxLengthValidation, formAttributes.maxLengthValidationId, MAX_LENGTH_ERROR_CODE_SUFFIX) : null;
    }
}
