/*
 * Validates an expiration-date field with one rule and passes null attributes to the base class,
 * so the rule built in getRules receives null for its attributes.
 */
package com.lorletro.android.form.validator;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.lorletro.android.form.rule.ExpirationDateValidationRule;
import com.lorletro.android.form.rule.ValidationRule;
import com.lorletro.android.form.view.FormField;

import java.util.List;

public class ExpirationDateValidator extends FormFieldValidator {

    public ExpirationDateValidator(Context context, FormField formField) {

        // this validator does not use FormAttributes
        super(context, formField, null);
    }

    @Override
    public List<ValidationRule> getRules() {
        return ImmutableList.<ValidationRule>builder()
                .add(new ExpirationDateValidationRule(attributes, formField.getId()))
                .build();
    }

}
