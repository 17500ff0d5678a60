/*
 * Checks elements of a parsed list property, accepting only OnboardingEligibility instances.
 * createValidators wraps a single instance in the list form that OnboardingEligibilityResult
 * passes to Property.listProperty.
 */
package com.paypal.android.foundation.issuance.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.PropertyValidator;

import java.util.ArrayList;
import java.util.List;

public class OnboardingEligibilityValidator implements PropertyValidator {

    public static List<PropertyValidator> createValidators() {
        List<PropertyValidator> validators = new ArrayList<>();
        validators.add(new OnboardingEligibilityValidator());
        return validators;
    }

    @Override
    public boolean isValid(Object obj, ParsingContext parsingContext) {
        return obj instanceof OnboardingEligibility;
    }

    /**
     * Private, so instances are obtained only through createValidators.
     */
    private OnboardingEligibilityValidator() {
    }

}
