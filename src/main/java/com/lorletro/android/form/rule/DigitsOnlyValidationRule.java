package com.lorletro.android.form.rule;

import com.lorletro.android.text.formatter.RawNumberFormatter;
import com.lorletro.android.validation.model.ClientValidationError;

/**
 * uses the RawNumberFormatter to strip non-digit characters from
 * the input data. Preserves the rest of the functionality of the
 * class originally specified.
 */
public class DigitsOnlyValidationRule extends FormFieldValidationRule {

    private final RawNumberFormatter rawNumberFormatter = new RawNumberFormatter();
    private final FormFieldValidationRule formFieldValidationRule;

    /**
     * Reuses the wrapped rule's attributes and field id so errors carry the same field id.
     */
    public DigitsOnlyValidationRule(FormFieldValidationRule formFieldValidationRule) {
        super(formFieldValidationRule.formAttributes, formFieldValidationRule.fieldId);
        this.formFieldValidationRule = formFieldValidationRule;
    }

    @Override
    public ClientValidationError check(String input) {
        // Digits are stripped before delegating, so "12-34" is checked as "1234" by the wrapped
        // rule.
        String format = rawNumberFormatter.format(input);
        return formFieldValidationRule.check(format);
    }
}
