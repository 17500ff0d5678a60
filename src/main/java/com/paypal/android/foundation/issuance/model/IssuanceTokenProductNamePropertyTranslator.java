/*
 * Tells the shared PropertyTranslator to map this property onto IssuanceTokenProductName
 * constants; unlike the partner-name and state translators, its default value is null.
 */
package com.paypal.android.foundation.issuance.model;

import shared.PropertyTranslator;

class IssuanceTokenProductNamePropertyTranslator extends PropertyTranslator {

    @Override
    public Class getEnumClass() {
        return IssuanceTokenProductName.class;
    }

    @Override
    public Object getDefaultValue() {
        return null;
    }

}
