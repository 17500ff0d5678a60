package com.lorletro.android.form.rule;

import com.lorletro.android.validation.model.ClientValidationError;

import java.util.List;

/**
 * Holds a set of validation rules, checking them sequentially
 * and returning validation error on first rule failure.
 * Use validation strategy to create strategies
 */
public class CompositeValidationRule implements ValidationRule {

    private final List<ValidationRule> validationRules;

    /**
     * Rules are taken once at construction, in the strategy's order, which decides which error is
     * reported.
     */
    public CompositeValidationRule(ValidationStrategy validationStrategy) {
        this.validationRules = validationStrategy.getRules();
    }

    @Override
    public ClientValidationError check(String input) {
        // Stops at the first failing rule, so later rules never see input an earlier rule
        // rejected; an empty list always passes.
        for (ValidationRule validationRule : validationRules) {
            ClientValidationError clientValidationError = validationRule.check(input);
            if (clientValidationError != null) {
                return clientValidationError;
            }
        }
        return null;
    }
}
