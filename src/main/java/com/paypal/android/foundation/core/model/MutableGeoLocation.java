/*
 * Editable geographic location with a GeoLocation baseline and GeoLocationPropertySet properties.
 * Latitude and longitude are stored as boxed doubles under the keys "lat" and "lon" through the
 * base setProperty, which ignores any key the property set does not define. No range checks are
 * applied to the coordinates here.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable class for location values.
 */
@SuppressWarnings("unused")
public class MutableGeoLocation extends MutableDataObject<GeoLocation, MutableGeoLocation> {

    //////////////////////////////////////////////////////////////////////////////
    // Parcelable
    //////////////////////////////////////////////////////////////////////////////

    public static final Parcelable.Creator<MutableGeoLocation> CREATOR = new Parcelable.Creator<MutableGeoLocation>() {
        @Override
        public MutableGeoLocation createFromParcel(final Parcel in) {
            return new MutableGeoLocation(in);
        }

        @Override
        public MutableGeoLocation[] newArray(final int size) {
            return new MutableGeoLocation[size];
        }
    };

    //////////////////////////////////////////////////////////////////////////////
    // MutableDataObject
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public Class getBaselineClass() {
        return GeoLocation.class;
    }

    @Override
    protected Class getPropertySetClass() {
        return GeoLocationPropertySet.class;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////////////////////////////////

    public MutableGeoLocation() {
        super();
    }

    public MutableGeoLocation(final GeoLocation baselineObj) {
        super(baselineObj);
    }

    public MutableGeoLocation(final MutableGeoLocation mutableObj) {
        super(mutableObj);
    }

    public MutableGeoLocation(final Parcel in) {
        super(in);
    }

    //////////////////////////////////////////////////////////////////////////////
    // Latitude and longitude
    //////////////////////////////////////////////////////////////////////////////

    public MutableGeoLocation(final double latitude, final double longitude) {
        // The implicit super() runs first, so the property set exists before the coordinates are
        // stored.
        setLatitude(latitude);
        setLongitude(longitude);
    }

    public void setLatitude(final double latitude) {
        // The base class has no double overload, so the value is boxed explicitly and goes to
        // setProperty(Object, String).
        setProperty(Double.valueOf(latitude), "lat");
    }

    public void setLongitude(final double longitude) {
        setProperty(Double.valueOf(longitude), "lon");
    }
}
