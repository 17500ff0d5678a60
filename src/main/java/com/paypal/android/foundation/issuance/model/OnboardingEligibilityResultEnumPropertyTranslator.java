/*
 * Tells the shared PropertyTranslator to map this property onto OnboardingEligibilityResultEnum
 * constants, with null returned as the default value.
 */
package com.paypal.android.foundation.issuance.model;

import shared.PropertyTranslator;

class OnboardingEligibilityResultEnumPropertyTranslator extends PropertyTranslator {

    @Override
    public Class getEnumClass() {
        return OnboardingEligibilityResultEnum.class;
    }

    @Override
    public Object getDefaultValue() {
        return null;
    }

}
