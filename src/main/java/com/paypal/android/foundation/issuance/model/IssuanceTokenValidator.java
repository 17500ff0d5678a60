/*
 * Checks elements of a parsed list property, accepting only IssuanceToken instances.
 * createValidators wraps a single instance in a list, which is the form Property.listProperty
 * takes in IssuanceTokensResult.
 */
package com.paypal.android.foundation.issuance.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.PropertyValidator;

import java.util.ArrayList;
import java.util.List;

public class IssuanceTokenValidator implements PropertyValidator {

    public static List<PropertyValidator> createValidators() {
        List<PropertyValidator> validators = new ArrayList<>();
        validators.add(new IssuanceTokenValidator());
        return validators;
    }

    @Override
    public boolean isValid(Object obj, ParsingContext parsingContext) {
        return obj instanceof IssuanceToken;
    }

    /**
     * Private, so instances come only from createValidators.
     */
    private IssuanceTokenValidator() {
    }

}
