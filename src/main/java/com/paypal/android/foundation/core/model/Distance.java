/*
 * A distance read from JSON as a nested DistanceUnit object under "unit" and a double under
 * "value". Both fields are filled after validation. It has no mutable form.
 */
package com.paypal.android.foundation.core.model;

import org.json.JSONObject;

public class Distance extends DataObject {
    private final DistanceUnit mUnit;
    private final double mValue;

    public Distance(JSONObject json, ParsingContext parentContext) {
        super(json, parentContext);
        // The unit property is typed as DistanceUnit, so the stored value is a parsed DistanceUnit
        // object and can be cast directly.
        mUnit = (DistanceUnit) getObject(DistancePropertySet.KEY_DISTANCE_UNIT);
        mValue = getDouble(DistancePropertySet.KEY_DISTANCE_VALUE);
    }

    @Override
    protected Class getPropertySetClass() {
        return DistancePropertySet.class;
    }

    @Override
    protected Class getMutableClass() {
        return null;
    }
}
