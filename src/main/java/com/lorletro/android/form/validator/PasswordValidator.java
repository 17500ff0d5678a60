/*
 * Validates a password field as required and between a minimum and a maximum length. Both limits
 * and their error messages come from app resources rather than from the caller.
 */
package com.lorletro.android.form.validator;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.lorletro.android.app.R;
import com.lorletro.android.form.rule.MaxLengthValidationRule;
import com.lorletro.android.form.rule.MinLengthValidationRule;
import com.lorletro.android.form.rule.RequiredValidationRule;
import com.lorletro.android.form.rule.ValidationRule;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;

import java.util.List;

public class PasswordValidator extends FormFieldValidator {

    public PasswordValidator(Context context, FormField formField, FormAttributes attributes) {

        super(context, formField, attributes);

        // These assignments change the FormAttributes object passed in, after the base class has
        // stored it. The rules built in getRules therefore see the resource limits, and any min or
        // max length set earlier on that object is overwritten.
        attributes.minLength = context.getResources().getInteger(R.integer.password_field_minimum_length);
        attributes.maxLength = context.getResources().getInteger(R.integer.password_field_maximum_length);

        attributes.minLengthValidationId = R.string.PasswordField_error_minimumLength;
        attributes.maxLengthValidationId =  R.string.PasswordField_error_maximumLength;
    }

    @Override
    public List<ValidationRule> getRules() {
        return ImmutableList.<ValidationRule>builder()
                .add(new RequiredValidationRule(attributes, formField.getId()))
                .add(new MinLengthValidationRule(attributes, formField.getId()))
                .add(new MaxLengthValidationRule(attributes, formField.getId())).build();
    }
}
