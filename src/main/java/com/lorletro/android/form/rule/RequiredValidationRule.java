/*
 * Fails only when the field is marked required and the input is null or empty. Whitespace-only
 * text passes, because TextUtils.isEmpty checks length only. The message comes from
 * requiredValidation, or from requiredValidationId when that string is empty.
 */
package com.lorletro.android.form.rule;

import android.text.TextUtils;

import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.validation.model.ClientValidationError;

public class RequiredValidationRule extends FormFieldValidationRule {

    public RequiredValidationRule(FormAttributes formAttributes, int fieldId) {
        super(formAttributes, fieldId);
    }

    @Override
    public ClientValidationError check(String input) {
        return formAttributes.required && TextUtils.isEmpty(input) ?
            constructValidationError(formAttributes.requiredValidation, formAttributes.requiredValidationId, REQUIRED_ERROR_CODE_SUFFIX) : null;
    }
}
