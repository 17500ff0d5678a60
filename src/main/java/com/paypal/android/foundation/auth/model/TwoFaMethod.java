/*
 * Base model for one two-factor method, read from JSON into two required string properties,
 * methodId and displayId, which TwoFaMethodPropertySet registers. The fields are set by field
 * initializers. These run after the superclass constructor returns, so they see whatever that
 * constructor stored. Instances cross Android components as their JSON text inside a Parcel. Two
 * instances are equal only when they share the same concrete class and both ids match.
 */
package com.paypal.android.foundation.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public abstract class TwoFaMethod extends DataObject implements Parcelable {
    private String methodId = getString("methodId");
    private String displayId = getString("displayId");

    protected TwoFaMethod(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serialises through toJson(null) and writes one string; if that yields null, nothing is
        // written, so the reading side receives no string for this object.
        JSONObject dataObjectJson = toJson(null);
        if (dataObjectJson != null) {
            out.writeString(dataObjectJson.toString());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof keeps two different subclasses with
        // the same ids unequal, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TwoFaMethod that = (TwoFaMethod) o;
        if (!this.displayId.equals(that.displayId)) {
            return false;
        }
        if (!this.methodId.equals(that.methodId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two ids that equals uses, counting null as 0; for example, a displayId
        // hash of 5 and a methodId hash of 7 give 31*5+7 = 162.
        int result = displayId != null ? displayId.hashCode() : 0;
        result = 31 * result + (methodId != null ? methodId.hashCode() : 0);
        return result;
    }

    public static class TwoFaMethodPropertySet extends PropertySet {
        public static final String KEY_TwoFaMethod_displayId = "displayId";
        public static final String KEY_TwoFaMethod_methodId = "methodId";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // Both keys are required strings, and the literals here must match the KEY_ constants
            // and the names the field initializers read with getString.
            addProperty(Property.ofString("methodId", PropertyTraits.required().string().build(), null));
            addProperty(Property.ofString("displayId", PropertyTraits.required().string().build(), null));
        }
    }

    public String getDisplayId() {
        return this.displayId;
    }
}
