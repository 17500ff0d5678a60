package com.paypal.android.foundation.issuance.model;

import common.EnumPropertyTranslator;

// Maps raw values to FundingType, falling back to UNKNOWN
class FundingTypeTranslator extends EnumPropertyTranslator {
    /**
     * Raw values are turned into FundingType constants.
     */
    @Override
    public Class getValueClass() {
        return FundingType.class;
    }

    /**
     * Returned when a raw value has no matching constant.
     */
    @Override
    public Object getDefaultValue() {
        return FundingType.UNKNOWN;
    }
}
