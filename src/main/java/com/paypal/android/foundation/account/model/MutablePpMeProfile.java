/*
 * Editable contact for a profile entry. The no-argument constructor stamps Type.Paypalme_Profile,
 * and MutablePpMeMeProfilePropertySet adds a read-only "paypalmeProfile" string to the shared
 * contact properties. Unlike the email and phone contacts, its CREATOR is generically typed.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

public class MutablePpMeProfile extends MutableContact {

    /**
     * Stamps the profile kind so locally built instances carry Paypalme_Profile in the shared
     * "type" property.
     */
    public MutablePpMeProfile() {
        setType(Type.Paypalme_Profile);
    }


    @Override
    public Class getPropertySetClass() {
        return MutablePpMeMeProfilePropertySet.class;
    }


    public MutablePpMeProfile(Parcel in) {
        super(in);
    }


    /**
     * Typed Creator, so createFromParcel and newArray return MutablePpMeProfile directly.
     */
    public static final Parcelable.Creator<MutablePpMeProfile> CREATOR = new Parcelable.Creator<MutablePpMeProfile>() {
        @Override
        public MutablePpMeProfile createFromParcel(Parcel in) {
            return create(in);
        }


        @Override
        public MutablePpMeProfile[] newArray(int size) {
            return createArray(size);
        }


        public MutablePpMeProfile create(Parcel in) {
            return new MutablePpMeProfile(in);
        }


        public MutablePpMeProfile[] createArray(int size) {
            return new MutablePpMeProfile[size];
        }

    };


    public static class MutablePpMeMeProfilePropertySet extends MutableContactPropertySet {

        public static final String KEY_MutablePpMeProfile_PayPalMe_Profile = "paypalmeProfile";

        @Override
        public void defineProperties() {
            // Shared contact definitions are added before the profile key, keeping the same
            // layering as the other contact subtypes.
            super.defineProperties();

            addProperty(Property.stringProperty(KEY_MutablePpMeProfile_PayPalMe_Profile,
                    PropertyTraits.traits().readOnly().build(),
                    null));
        }
    }
}
