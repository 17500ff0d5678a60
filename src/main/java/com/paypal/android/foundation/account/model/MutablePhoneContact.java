/*
 * Editable phone contact. The no-argument constructor stamps Type.Phone, and the nested property
 * set extends the shared contact properties with a read-only "phone" string. Parcel-based
 * instances come through CREATOR and the Parcel constructor, which leaves setType uncalled.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

public class MutablePhoneContact extends MutableContact {

    /**
     * Sets the kind once at creation; the "type" property is read-only in the property set.
     */
    public MutablePhoneContact() {
        setType(Type.Phone);
    }


    @Override
    public Class getPropertySetClass() {
        return MutablePhoneContactPropertySet.class;
    }


    public MutablePhoneContact(Parcel in) {
        super(in);
    }


    /**
     * Raw Creator whose Object-returning methods forward to create and createArray, so the objects
     * produced are MutablePhoneContact.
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


        public MutablePhoneContact create(Parcel in) {
            return new MutablePhoneContact(in);
        }


        public MutablePhoneContact[] createArray(int size) {
            return new MutablePhoneContact[size];
        }

    };


    public static class MutablePhoneContactPropertySet extends MutableContactPropertySet {

        public static final String KEY_MutablePhoneContact_phone = "phone";

        @Override
        public void defineProperties() {
            // firstName, lastName, countryCode and type come from the parent set before "phone" is
            // appended.
            super.defineProperties();

            addProperty(Property.stringProperty(KEY_MutablePhoneContact_phone,
                    PropertyTraits.traits().readOnly().build(),
                    null));
        }
    }
}
