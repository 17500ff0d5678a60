/*
 * Default validator for free text: it applies required, minimum-length and maximum-length rules
 * built from the given FormAttributes, with plain text handling from FormFieldValidator.
 * DifferentDisplayValueTextValidator extends it, so masked fields keep these three rules unless
 * they override getRules, as CardNumberValidator does.
 */
package com.lorletro.android.form.validator;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.lorletro.android.form.rule.MaxLengthValidationRule;
import com.lorletro.android.form.rule.MinLengthValidationRule;
import com.lorletro.android.form.rule.RequiredValidationRule;
import com.lorletro.android.form.rule.ValidationRule;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;

import java.util.List;

public class TextValidator extends FormFieldValidator {

    public TextValidator(Context context, FormField formField, FormAttributes attributes) {
        super(context, formField, attributes);
    }

    @Override
    public List<ValidationRule> getRules() {
        return ImmutableList.<ValidationRule>builder()
                .add(new RequiredValidationRule(attributes, formField.getId()))
                .add(new MinLengthValidationRule(attributes, formField.getId()))
                .add(new MaxLengthValidationRule(attributes, formField.getId())).build();
    }
}
