/*
 * Editable email contact. The no-argument constructor tags the instance as Type.Email, and its
 * property set adds one read-only "email" string to the shared contact fields. Objects rebuilt
 * through CREATOR use the Parcel constructor, which does not call setType.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

public class MutableEmailContact extends MutableContact {

    /**
     * Fixes the kind at creation so the shared "type" property reads Email for locally built
     * instances.
     */
    public MutableEmailContact() {
        setType(Type.Email);
    }


    @Override
    public Class getPropertySetClass() {
        return MutableEmailContactPropertySet.class;
    }


    public MutableEmailContact(Parcel in) {
        super(in);
    }


    /**
     * Raw Creator: createFromParcel and newArray return Object but delegate to the typed helpers
     * below, so the actual elements are MutableEmailContact.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return create(in);
        }


        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }


        public MutableEmailContact create(Parcel in) {
            return new MutableEmailContact(in);
        }


        public MutableEmailContact[] createArray(int size) {
            return new MutableEmailContact[size];
        }

    };


    public static class MutableEmailContactPropertySet extends MutableContactPropertySet {

        public static final String KEY_MutableEmailContact_email = "email";

        @Override
        public void defineProperties() {
            // Shared contact properties go first, so "email" is added after firstName, lastName,
            // countryCode and type.
            super.defineProperties();

            addProperty(Property.stringProperty(KEY_MutableEmailContact_email,
                    PropertyTraits.traits().readOnly().build(),
                    null));
        }
    }
}
