/*
 * Models an in-store PIN parsed from JSON: an id wrapped in its own UniqueId subtype, a profile
 * name converted to an enum by a translator, and a plain origin string. All three are declared
 * mandatory by the nested property set, which getPropertySetClass hands to the framework. Java
 * runs field initializers only after the superclass constructor returns, so the final fields read
 * their values through getProperty and getString after super(jsonObject, parsingContext) has
 * finished.
 */
package com.paypal.android.foundation.issuance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ModelObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.UniqueId;
import com.paypal.android.foundation.core.model.UniqueIdPropertyTranslator;

import org.json.JSONObject;

public class InstorePin extends ModelObject {
    /**
     * The string keys here repeat the constants declared in InstorePinPropertySet, so renaming a
     * key means changing both places.
     */
    private final InstorePinId id = (InstorePinId) getProperty("id");
    private final InstorePinProfileName profileName = (InstorePinProfileName) getProperty("profileName");
    private final String pinOrigin = getString("pinOrigin");

    public static class InstorePinPropertySet extends PropertySet {
        public static final String KEY_InstorePin_id = "id";
        public static final String KEY_InstorePin_profileName = "profileName";
        public static final String KEY_InstorePin_pinOrigin = "pinOrigin";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // The id goes through UniqueIdPropertyTranslator bound to InstorePinId, so the stored
            // value is an InstorePinId, which the cast on the id field expects.
            addProperty(Property.createWithTranslator(KEY_InstorePin_id,
                    new UniqueIdPropertyTranslator(InstorePinId.class), PropertyTraits.traits().mandatory().build(),
                    null));
            addProperty(Property.createWithTranslator(KEY_InstorePin_profileName,
                    new InstorePinProfileNamePropertyTranslator(), PropertyTraits.traits().mandatory(), null));
            addProperty(Property.createString(KEY_InstorePin_pinOrigin, PropertyTraits.traits().mandatory().build(),
                    null));
        }
    }

    public static class InstorePinId extends UniqueId {
        public InstorePinId(Parcel source) {
            super(source);
        }

        protected InstorePinId(String id) {
            super(id);
        }

        /**
         * Android's Parcelable mechanism calls CREATOR to rebuild ids from a Parcel.
         * createFromParcel and newArray delegate to the typed helpers below, so the results are
         * InstorePinId objects and arrays rather than plain UniqueId ones.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel source) {
                return buildFromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return buildArray(size);
            }

            public InstorePinId[] buildArray(int size) {
                return new InstorePinId[size];
            }

            public InstorePinId buildFromParcel(Parcel source) {
                return new InstorePinId(source);
            }
        };
    }

    @Override
    public Class getPropertySetClass() {
        return InstorePinPropertySet.class;
    }

    protected InstorePin(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
