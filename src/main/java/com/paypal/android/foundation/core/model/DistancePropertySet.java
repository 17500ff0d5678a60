/*
 * Property definitions for Distance: a required "unit" typed as DistanceUnit, and a "value" with
 * no validators.
 */
package com.paypal.android.foundation.core.model;

import java.util.List;

class DistancePropertySet extends PropertySet {
    public static final String KEY_DISTANCE_UNIT = "unit";
    public static final String KEY_DISTANCE_VALUE = "value";

    @Override
    protected void initProperties() {
        super.initProperties();

        // Make component required
        addProperty(Property.createTyped(
                KEY_DISTANCE_UNIT,
                DistanceUnit.class,
                PropertyTraits.newTraits().required(),
                null));

        // The null validator list means any value is accepted here. Distance reads it with
        // getDouble.
        addProperty(Property.createWithValues(
                    KEY_DISTANCE_VALUE,
                    (List) null));
    }
}
