/*
 * Property definitions for GeoLocation: "lat" bounded by -90..90 and "lon" by -180..180, each
 * through a NumberRangeValidator.
 */
package com.paypal.android.foundation.core.model;

class GeoLocationPropertySet extends PropertySet {
    public static final String KEY_GEOLOCATION_LATITUDE = "lat";
    public static final String KEY_GEOLOCATION_LONGITUDE = "lon";

    @Override
    protected void initProperties() {
        super.initProperties();

        NumberRangeValidator<Double> latValidator = new NumberRangeValidator<>(-90.0, 90.0);
        NumberRangeValidator<Double> longValidator = new NumberRangeValidator<>(-180.0, 180.0);

        // For example, 120.0 falls outside the latitude range but inside the longitude range, so
        // it fails only as "lat".
        addProperty(Property.createWithValues(
                KEY_GEOLOCATION_LATITUDE,
                latValidator.wrap(latValidator)));

        addProperty(Property.createWithValues(
                KEY_GEOLOCATION_LONGITUDE,
                longValidator.wrap(longValidator)));
    }
}
