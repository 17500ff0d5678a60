/*
 * Editable counterpart of DataSync that holds a key and an arbitrary value, stored through the
 * MutableDataObject property machinery under the names "key" and "value". It can be built empty or
 * restored from a Parcel through CREATOR. getDataClass ties it back to DataSync.
 */
package com.paypal.android.foundation.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.MutableDataObject;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

/**
 * Mutable DataSync class
 * */
public class MutableDataSync extends MutableDataObject<DataSync, MutableDataSync> {

    /**
     * Android uses this creator to rebuild instances from a Parcel. Each rebuild delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<MutableDataSync> CREATOR = new Parcelable.Creator() {
        public MutableDataSync createFromParcel(Parcel source) {
            return new MutableDataSync(source);
        }

        public MutableDataSync[] newArray(int size) {
            return new MutableDataSync[size];
        }
    };

    public MutableDataSync (Parcel source){
        super(source);
    }

    /**
     * Constructor with no params
     * */
    public MutableDataSync() {
        super();
    }

    /**
     * Both setters pass the literal strings "key" and "value", which must match the names declared
     * in SyncStatusRequestPropertySet.
     */
    public void setKey(String key) {
        setValue(key, "key");
    }

    public void setValue(Object value) {
        setValue(value, "value");
    }

    /**
     * Get the key
     * */
    public String getKey() {
        // The cast throws ClassCastException if something other than a String was stored under
        // "key".
        return (String) getValue("key");
    }

    /** get the Value
     * */
    public Object getValue() {
        return (getValue("value"));
    }

    /**
     * Gets the PropertySet class
     * */
    @Override
    public Class getPropertySetClass() {
        return SyncStatusRequestPropertySet.class;
    }

    /**
     * Gets the class of data
     * */
    @Override
    public Class<DataSync> getDataClass() {
        return DataSync.class;
    }

    public static class SyncStatusRequestPropertySet extends PropertySet {

        /**
         * Overrides the defineProperties
         * */
        @Override
        public void defineProperties() {
            super.defineProperties();
            this.addProperty(Property.create("key", PropertyTraits.create().string(), null));
            this.addProperty(Property.create("value", PropertyTraits.create().string(), null));
        }
    }
}
