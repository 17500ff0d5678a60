/*
 * Configures the shared enum translator for DistanceUnit.Type, with UNKNOWN as its unknown value.
 */
package com.paypal.android.foundation.core.model;

import util.EnumPropertyTranslator;

class DistanceUnitPropertyTranslator extends EnumPropertyTranslator {
    @Override
    public Class getEnumType() {
        return DistanceUnit.Type.class;
    }

    @Override
    public Object getUnknownValue() {
        return DistanceUnit.Type.UNKNOWN;
    }
}
