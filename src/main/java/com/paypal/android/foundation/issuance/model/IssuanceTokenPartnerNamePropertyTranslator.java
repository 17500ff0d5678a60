/*
 * Tells the shared PropertyTranslator to map this property onto IssuanceTokenPartnerName
 * constants, with UNKNOWN returned as the default value.
 */
package com.paypal.android.foundation.issuance.model;

import shared.PropertyTranslator;

class IssuanceTokenPartnerNamePropertyTranslator extends PropertyTranslator {

    @Override
    public Class getEnumClass() {
        return IssuanceTokenPartnerName.class;
    }

    @Override
    public Object getDefaultValue() {
        return IssuanceTokenPartnerName.UNKNOWN;
    }

}
