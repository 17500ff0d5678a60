/*
 * Validates a name field with four rules in order: required, name format, minimum length and
 * maximum length. All four are built from the FormAttributes passed in and keyed to the field's
 * id, and text and focus handling are inherited unchanged from FormFieldValidator.
 */
package com.lorletro.android.form.validator;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.lorletro.android.form.rule.MaxLengthValidationRule;
import com.lorletro.android.form.rule.MinLengthValidationRule;
import com.lorletro.android.form.rule.NameValidationRule;
import com.lorletro.android.form.rule.RequiredValidationRule;
import com.lorletro.android.form.rule.ValidationRule;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;

import java.util.List;

public class NameValidator extends FormFieldValidator {

    /**
     * formAttrs is stored by the base class as attributes, which every rule built in getRules
     * reads.
     */
    public NameValidator(Context context, FormField formField, FormAttributes formAttrs) {
        super(context, formField, formAttrs);
    }

    @Override
    public List<ValidationRule> getRules() {
        return ImmutableList.<ValidationRule>builder()
                .add(new RequiredValidationRule(attributes, formField.getId()))
                .add(new NameValidationRule(attributes, formField.getId()))
                .add(new MinLengthValidationRule(attributes, formField.getId()))
                .add(new MaxLengthValidationRule(attributes, formField.getId())).build();
    }
}
