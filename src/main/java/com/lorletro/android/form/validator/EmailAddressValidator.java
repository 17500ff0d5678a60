/*
 * Validates an email field as required, well formed and no longer than a maximum taken from
 * resources. An optional adviser is passed to the base class so that a suggested value can be
 * offered when a valid entry loses focus.
 */
package com.lorletro.android.form.validator;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.lorletro.android.app.R;
import com.lorletro.android.form.adviser.EmailAddressAdviser;
import com.lorletro.android.form.rule.EmailAddressValidationRule;
import com.lorletro.android.form.rule.MaxLengthValidationRule;
import com.lorletro.android.form.rule.RequiredValidationRule;
import com.lorletro.android.form.rule.ValidationRule;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;

import java.util.List;

public class EmailAddressValidator extends FormFieldValidator {

    public EmailAddressValidator(Context context, FormField formField, FormAttributes attributes) {

        // Without an adviser, the base class never offers a suggestion.
        this(context, formField, attributes, Optional.<EmailAddressAdviser>absent());
    }

    public EmailAddressValidator(Context context, FormField formField, FormAttributes attributes,
            Optional<EmailAddressAdviser> adviser) {

        super(context, formField, attributes, adviser);

        //assume an email address is not longer than a given maximum length
        attributes.maxLength = context.getResources().getInteger(R.integer.email_address_field_maximum_length);
        // Overwrites the max length and its error message on the caller's FormAttributes,
        // replacing any earlier values. The message resource reused here is the name field's.
        attributes.maxLengthValidationId = R.string.NameField_error_maximumLength;
    }

    @Override
    public List<ValidationRule> getRules() {
        return ImmutableList.<ValidationRule>builder()
                .add(new RequiredValidationRule(attributes, formField.getId()))
                .add(new EmailAddressValidationRule(attributes, formField.getId()))
                .add(new MaxLengthValidationRule(attributes, formField.getId())).build();
    }
}
