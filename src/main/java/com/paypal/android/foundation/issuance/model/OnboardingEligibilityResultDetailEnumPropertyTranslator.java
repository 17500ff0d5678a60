/*
 * Tells the shared PropertyTranslator to map this property onto
 * OnboardingEligibilityResultDetailEnum constants, with null returned as the default value.
 */
package com.paypal.android.foundation.issuance.model;

import shared.PropertyTranslator;

class OnboardingEligibilityResultDetailEnumPropertyTranslator extends PropertyTranslator {

    @Override
    public Class getEnumClass() {
        return OnboardingEligibilityResultDetailEnum.class;
    }

    @Override
    public Object getDefaultValue() {
        return null;
    }

}
