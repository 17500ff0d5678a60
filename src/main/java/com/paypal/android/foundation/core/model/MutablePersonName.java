/*
 * Provides an editable person name that can be built empty, from an immutable or mutable name, or
 * from a Parcel, with all storage and copying done by the base data object. The object class and
 * property-set class tell the base class to use PersonName's type and property definitions.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MutablePersonName extends MutableDataObject<PersonName, MutablePersonName> {
    /**
     * Lets Android recreate instances from a parcel and size arrays of them.
     */
    public static final Parcelable.Creator<MutablePersonName> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayOf(size);
        }

        public MutablePersonName create(Parcel parcel) {
            return new MutablePersonName(parcel);
        }

        public MutablePersonName[] newArrayOf(int size) {
            return new MutablePersonName[size];
        }
    };

    public MutablePersonName() {
    }

    public MutablePersonName(PersonName source) {
        super(source);
    }

    public MutablePersonName(MutablePersonName source) {
        super(source);
    }

    public MutablePersonName(Parcel source) {
        super(source);
    }

    @Override
    public Class getObjectClass() {
        return PersonName.class;
    }

    @Override
    protected Class getPropertySetClass() {
        return PersonName.PersonNamePropertySet.class;
    }
}
