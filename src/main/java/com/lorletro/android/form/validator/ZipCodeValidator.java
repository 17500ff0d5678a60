/*
 * Validates US postal codes by taking the parent's formatted-number rules and appending a zip code
 * rule. It forces the minimum length and its error message to the zip values, and hands number
 * formatting to an injected postal code formatter that is only set when injection runs at the end
 * of the constructor.
 */
package com.lorletro.android.form.validator;

import android.content.Context;

import com.lorletro.android.app.R;
import com.lorletro.android.form.rule.ValidationRule;
import com.lorletro.android.form.rule.ZipCodeValidationRule;
import com.lorletro.android.form.view.FormAttributes;
import com.lorletro.android.form.view.FormField;
import com.lorletro.android.injection.service.InjectionService;
import com.lorletro.android.text.annotation.USPostalCodeEditFormatter;
import com.lorletro.android.text.formatter.TextFormatter;

import java.util.List;

import javax.inject.Inject;

public class ZipCodeValidator extends FormattedNumberValidator {
    @USPostalCodeEditFormatter
    @Inject TextFormatter usPostalCodeEditFormatter;

    public ZipCodeValidator(Context context, FormField formField, FormAttributes attributes) {
        super(context, formField, attributes);
        // Overwrites any minimum length that came from layout attributes, so every zip field gets
        // the short zip length as its floor.
        attributes.minLength = ZipCodeValidationRule.SHORT_ZIP_LENGTH;
        attributes.minLengthValidationId = R.string.ZipField_error_minimumLength;
        InjectionService.getInstance().inject(this);
    }

    @Override
    public String formatNumber(String text) {
        return usPostalCodeEditFormatter.format(text);
    }

    @Override
    public List<ValidationRule> getRules() {
        List<ValidationRule> validationRules = super.getRules();
        // Appended after all of the parent's rules. This needs the parent to return a list that
        // accepts additions.
        validationRules.add(new ZipCodeValidationRule(attributes, formField.getId()));
        return validationRules;
    }
}
