/*
 * Validates a routing-number field as required, within the configured minimum and maximum lengths
 * and passing a US routing-number check. Text and focus handling are inherited unchanged from
 * FormFieldValidator.
 */
package com.lorletro.android.form.validator;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.lorletro.android.form.rule.MaxLengthValidationRule;
import com.lorletro.android.form.rule.MinLengthValidationRule;
import com.lorletro.android.form.rule.RequiredValidationRule;
import com.lorletro.android.form.rule.USRoutingNumberValidationRule;
import com.lorletro.android.form.rule.ValidationRule;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;

import java.util.List;

public class RoutingNumberValidator extends FormFieldValidator {

    public RoutingNumberValidator(Context context, FormField formField, FormAttributes attributes) {
        super(context, formField, attributes);
    }

    @Override
    public List<ValidationRule> getRules() {
        // The length rules come before the routing-number check in the list, and all four rules
        // read their limits and messages from the same FormAttributes.
        return ImmutableList.<ValidationRule>builder()
                .add(new RequiredValidationRule(attributes, formField.getId()))
                .add(new MinLengthValidationRule(attributes, formField.getId()))
                .add(new MaxLengthValidationRule(attributes, formField.getId()))
                .add(new USRoutingNumberValidationRule(attributes, formField.getId())).build();
    }
}
