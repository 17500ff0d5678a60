/*
 * Validates and formats a phone-number field: an injected formatter produces both the stored text
 * and the displayed text. Losing focus or dismissing the keyboard rewrites the field from its
 * value and revalidates it. Validation requires a value and applies the length limits through
 * DigitsOnlyValidationRule wrappers.
 */
package com.lorletro.android.form.validator;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.lorletro.android.form.rule.DigitsOnlyValidationRule;
import com.lorletro.android.form.rule.MaxLengthValidationRule;
import com.lorletro.android.form.rule.MinLengthValidationRule;
import com.lorletro.android.form.rule.RequiredValidationRule;
import com.lorletro.android.form.rule.ValidationRule;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.text.annotation.USPhoneNumberEditFormatter;
import com.lorletro.android.text.formatter.TextFormatter;

import java.util.List;

import javax.inject.Inject;

public class PhoneNumberValidator extends FormFieldValidator {

    /**
     * Null until the injection call in the constructor fills it; the qualifier selects the US
     * phone number edit formatter binding.
     */
    @USPhoneNumberEditFormatter
    @Inject
    TextFormatter usPhoneNumberEditFormatter;

    public PhoneNumberValidator(Context context, FormField formField, FormAttributes attributes) {
        super(context, formField, attributes);
        // Must run before either transform method is used, since both delegate to this injected
        // formatter.
        InjectionService.getInstance().inject(this);
    }

    @Override
    public List<ValidationRule> getRules() {
        MinLengthValidationRule minLengthValidationRule = new MinLengthValidationRule(attributes, formField.getId());
        MaxLengthValidationRule maxLengthValidationRule = new MaxLengthValidationRule(attributes, formField.getId());
        return ImmutableList.<ValidationRule>builder()
                .add(new RequiredValidationRule(attributes, formField.getId()))
                .add(new DigitsOnlyValidationRule(minLengthValidationRule)) // we even want to ensure minimum length is only digits
                .add(new DigitsOnlyValidationRule(maxLengthValidationRule)).build();
    }

    @Override
    public String transformToValueText(String inputText) {
        return formatIfRawUSPhoneNumber(inputText);
    }

    @Override
    public String transformToDisplayText(String inputText) {
        return formatIfRawUSPhoneNumber(inputText);
    }

    private String formatIfRawUSPhoneNumber(String number) {
        return usPhoneNumberEditFormatter.format(number);
    }

    @Override
    protected void onFocusLost() {
        formatFieldIfNecessary();
    }

    @Override
    public void onKeyboardDismissed() {
        formatFieldIfNecessary();
    }

    /**
     * Shared by focus loss and keyboard dismissal; it rewrites the field text from its stored
     * value and then validates the field.
     */
    void formatFieldIfNecessary() {
        formField.setText(formField.getFieldValue()); // reset text with formatted value
        formField.validate(false);
    }
}
