/*
 * Tells the shared PropertyTranslator to map this property onto IssuanceTokenState constants, with
 * UNKNOWN returned as the default value.
 */
package com.paypal.android.foundation.issuance.model;

import shared.PropertyTranslator;

class IssuanceTokenStatePropertyTranslator extends PropertyTranslator {

    @Override
    public Class getEnumClass() {
        return IssuanceTokenState.class;
    }

    @Override
    public Object getDefaultValue() {
        return IssuanceTokenState.UNKNOWN;
    }

}
