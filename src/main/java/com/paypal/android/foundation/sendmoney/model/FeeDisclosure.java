/*
 * Holds one fee disclosure, made of a required type and an optional description, built from JSON
 * or rebuilt from a Parcel. The JSON constructor reads both strings by key. writeToParcel and
 * readFromParcel handle the two strings in the same order, and readFromParcel also stores them
 * into the property set.
 */
package com.paypal.android.foundation.sendmoney.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class FeeDisclosure extends DataObject implements Parcelable {

    private static final String KEY_Type = "type";
    private static final String KEY_Description = "description";
    private String type;
    private String description;

    /**
     * Reads both keys after super has handled the JSON; the key constants must match those in
     * FeeDisclosurePropertySet.
     */
    protected FeeDisclosure(JSONObject jsonObject, ParsingContext ctx) {
        super(jsonObject, ctx);
        type = getString(KEY_Type);
        description = getString(KEY_Description);
    }

    protected FeeDisclosure(Parcel in) {
        super(in);
    }

    @Override
    public Class getPropertySetClass() {
        return FeeDisclosurePropertySet.class;
    }

    public static final Parcelable.Creator<FeeDisclosure> CREATOR = new Parcelable.Creator<FeeDisclosure>() {
        @Override
        public FeeDisclosure createFromParcel(Parcel in) {
            return new FeeDisclosure(in);
        }

        @Override
        public FeeDisclosure[] newArray(int size) {
            return new FeeDisclosure[size];
        }
    };

    public static class FeeDisclosurePropertySet extends PropertySet {

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.createProperty(KEY_Type, PropertyTraits.traits().required(), null));
            addProperty(Property.createProperty(KEY_Description, PropertyTraits.traits().optional(), null));
        }
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads type before description to match writeToParcel, then mirrors both values into the
        // property set.
        type = in.readString();
        description = in.readString();
        getPropertySet().getProperty(KEY_Type).setValue(type);
        getPropertySet().getProperty(KEY_Description).setValue(description);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so a missing optional description can still be written
        // and reads back as null.
        dest.writeString(type);
        dest.writeString(description);
    }

    @Override
    public Class getRelatedClass() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
