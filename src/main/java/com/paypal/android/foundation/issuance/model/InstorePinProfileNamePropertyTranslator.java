/*
 * Converts raw profile-name values to InstorePinProfileName, reporting null rather than an enum
 * constant as its default value.
 */
package com.paypal.android.foundation.issuance.model;

import common.EnumPropertyTranslator;

class InstorePinProfileNamePropertyTranslator extends EnumPropertyTranslator {
    @Override
    public Class getValueClass() {
        return InstorePinProfileName.class;
    }

    @Override
    public Object getDefaultValue() {
        return null;
    }
}
