/*
 * Holds one flag telling whether an account is a registered charity, read from the
 * "registered_charity" JSON key and carried across Android parcels as a single byte. The JSON
 * constructor reads the flag through the property that CharityInfoPropertySet registers.
 * writeToParcel and readFromParcel must stay in step, because that byte is the only data written,
 * and readFromParcel copies it back into both the field and the registered property.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class CharityInfo extends DataObject implements Parcelable {
    /**
     * Android parcel factory; each parcel is handed to the protected Parcel constructor.
     */
    public static final Creator<CharityInfo> CREATOR = new Creator<CharityInfo>() {
        @Override
        public CharityInfo createFromParcel(Parcel source) {
            return new CharityInfo(source);
        }

        @Override
        public CharityInfo[] newArray(int size) {
            return new CharityInfo[size];
        }
    };
    /**
     * Cached copy of the registered_charity property; readFromParcel updates both so they agree.
     */
    private boolean registeredCharity;

    public CharityInfo(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
        // Uses the same key that CharityInfoPropertySet registers, so the value comes from the
        // parsed boolean property.
        this.registeredCharity = getBoolean("registered_charity");
    }

    @Override
    public Class getPropertySetClass() {
        return CharityInfoPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public void readFromParcel(Parcel source) {
        boolean registeredCharity = true;
        // Only the byte 1 means true. A 0, or any other value such as 2, gives false, matching the
        // 1/0 that writeToParcel writes.
        if (source.readByte() != (byte) 1) {
            registeredCharity = false;
        }
        this.registeredCharity = registeredCharity;
        // Writes the restored value into the property set as well, so property lookups and the
        // field hold the same flag.
        getPropertySet().getProperty("registered_charity").setValue(Boolean.valueOf(this.registeredCharity));
    }

    protected CharityInfo(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte per object, 1 for true and 0 for false; readFromParcel reads exactly this
        // layout.
        dest.writeByte((byte) (this.registeredCharity ? 1 : 0));
    }

    static class CharityInfoPropertySet extends PropertySet {
        private static final String KEY_CHARITY_INFO_REGISTERED_CHARITY = "registered_charity";

        private CharityInfoPropertySet() {}

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.createBoolean(KEY_CHARITY_INFO_REGISTERED_CHARITY,
                    PropertyTraits.with().required().build(), null));
        }
    }
}
