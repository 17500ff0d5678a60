/*
 * Wraps a string identifier as its own parcelable UniqueId type, so group money request ids can
 * travel through Android parcels and stay distinct from other id types.
 */
package com.paypal.android.foundation.paypalcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ModelObjectPropertySet;
import com.paypal.android.foundation.core.model.UniqueId;

public class GroupMoneyRequestId extends UniqueId {

    /**
     * Android looks up this field by name when unparceling, and each instance it creates is
     * rebuilt through the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<GroupMoneyRequestId>() {
        @Override
        public GroupMoneyRequestId createFromParcel(Parcel in) {
            return new GroupMoneyRequestId(in);
        }

        @Override
        public GroupMoneyRequestId[] newArray(int size) {
            return new GroupMoneyRequestId[size];
        }
    };

    /**
     * Construct an identifier with a known value.
     *
     * @param value unique id value
     */
    protected GroupMoneyRequestId(String value) {
        super(value);
    }

    public GroupMoneyRequestId(Parcel in) {
        super(in);
    }

    class GroupMoneyRequestIdPropertySet extends ModelObjectPropertySet {
        @Override
        public Class getObjectClass() {
            return GroupMoneyRequestId.class;
        }
    }
}
