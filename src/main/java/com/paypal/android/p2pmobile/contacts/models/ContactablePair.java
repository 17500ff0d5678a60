/*
 * Pairs a name with a Contactable and moves both through a Parcel: the name as a string, then the
 * Contactable through Java serialization. The Parcel constructor reads them back in that same
 * order.
 */
package com.paypal.android.p2pmobile.contacts.models;

import android.os.Parcel;
import android.os.Parcelable;

import model.Contactable;

public class ContactablePair implements Parcelable {

    private String name;
    private Contactable contactable;

    public ContactablePair(Parcel source) {
        this.name = source.readString();
        // readSerializable returns an Object, so the cast throws ClassCastException unless the
        // serialized object is a Contactable.
        this.contactable = (Contactable) source.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeSerializable(this.contactable);
    }

    public static final Creator<ContactablePair> CREATOR = new Creator<ContactablePair>() {
        @Override
        public ContactablePair createFromParcel(Parcel source) {
            return new ContactablePair(source);
        }

        @Override
        public ContactablePair[] newArray(int size) {
            return new ContactablePair[size];
        }
    };
}
