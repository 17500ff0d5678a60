/*
 * Editable counterpart of Address that uses Address's property set and reports Address as its
 * object class. It can start empty, copy an Address or another MutableAddress, or be rebuilt from
 * a Parcel through CREATOR.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MutableAddress extends MutableModelObject<Address, MutableAddress> implements Formatted {

    public static final Parcelable.Creator<MutableAddress> CREATOR = new Parcelable.Creator<MutableAddress>() {
        public MutableAddress createFromParcel(Parcel source) {
            return new MutableAddress(source);
        }

        public MutableAddress[] newArray(int size) {
            return new MutableAddress[size];
        }
    };

    protected Class getPropertySetClass() {
        return Address.AddressPropertySet.class;
    }

    public Class getObjectClass() {
        return Address.class;
    }

    public Address.Id getObjectId() {
        return (Address.Id) super.getObjectId();
    }

    /**
     * Only a newly built address gets primary set to false here; the copy and parcel constructors
     * take the value from their source.
     */
    public MutableAddress() {
        setPrimary(false);
    }

    public MutableAddress(Address address) {
        super(address);
    }

    public MutableAddress(MutableAddress address) {
        super(address);
    }

    public MutableAddress(Parcel in) {
        super(in);
    }

    public void setPrimary(boolean primary) {
        // Stored as a Boolean under the "primary" key.
        setProperty(Boolean.valueOf(primary), "primary");
    }
}
