/*
 * Builds the rule list for a field whose text must be Western characters: a required check, the
 * character check, then minimum and maximum length checks, all built from the shared field
 * attributes and the field's view id.
 */
package com.lorletro.android.form.validator;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.lorletro.android.form.rule.MaxLengthValidationRule;
import com.lorletro.android.form.rule.MinLengthValidationRule;
import com.lorletro.android.form.rule.RequiredValidationRule;
import com.lorletro.android.form.rule.ValidationRule;
import com.lorletro.android.form.rule.WesternCharactersValidationRule;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;

import java.util.List;

public class WesternCharactersValidator extends FormFieldValidator {
    public WesternCharactersValidator(Context context, FormField formField, FormAttributes attributes) {
        super(context, formField, attributes);
    }

    @Override
    public List<ValidationRule> getRules() {
        // The list is immutable, so callers cannot add to it. The rules stay in the order
        // required, characters, minimum length, maximum length.
        return ImmutableList.<ValidationRule>builder()
                .add(new RequiredValidationRule(attributes, formField.getId()))
                .add(new WesternCharactersValidationRule(attributes, formField.getId()))
                .add(new MinLengthValidationRule(attributes, formField.getId()))
                .add(new MaxLengthValidationRule(attributes, formField.getId()))
                .build();
    }
}
