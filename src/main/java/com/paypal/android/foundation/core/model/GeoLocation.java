/*
 * A latitude/longitude pair read as doubles from "lat" and "lon" after base validation.
 * MutableGeoLocation is its mutable form.
 */
package com.paypal.android.foundation.core.model;

import org.json.JSONObject;

public class GeoLocation extends DataObject<MutableGeoLocation> {
    private final double mLatitude;
    private final double mLongitude;

    public GeoLocation(JSONObject json, ParsingContext parentContext) {
        super(json, parentContext);
        // These values have already passed the range checks in GeoLocationPropertySet, so latitude
        // lies within -90..90.
        mLatitude = getDouble(GeoLocationPropertySet.KEY_GEOLOCATION_LATITUDE);
        mLongitude = getDouble(GeoLocationPropertySet.KEY_GEOLOCATION_LONGITUDE);
    }

    @Override
    protected Class getPropertySetClass() {
        return GeoLocationPropertySet.class;
    }

    @Override
    protected Class getMutableClass() {
        return MutableGeoLocation.class;    }
}
