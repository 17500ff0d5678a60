/*
 * Editable counterpart of NotificationPreference. Its behaviour comes from
 * BaseMutableNotificationPreference, and this class only adds constructors, a Parcelable creator
 * and the class lookups that tie it to its immutable form and property set.
 */
package com.paypal.android.foundation.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MutableNotificationPreference extends BaseMutableNotificationPreference<NotificationPreference, MutableNotificationPreference> {
    public static final Parcelable.Creator<MutableNotificationPreference> CREATOR;

    /**
     * This subclass is empty and adds no properties, so it defines exactly the properties of its
     * base set.
     */
    public static class MutableNotificationPreferencePropertySet extends BaseMutableNotificationPreferencePropertySet {
    }

    static {
        CREATOR = new Parcelable.Creator<MutableNotificationPreference>() {
            @Override
            public MutableNotificationPreference createFromParcel(Parcel source) {
                return new MutableNotificationPreference(source);
            }

            @Override
            public MutableNotificationPreference[] newArray(int size) {
                return new MutableNotificationPreference[size];
            }
        };
    }

    public MutableNotificationPreference() {
    }

    public MutableNotificationPreference(NotificationPreference pojoObject) {
        super(pojoObject);
    }

    public MutableNotificationPreference(MutableNotificationPreference source) {
        super(source);
    }

    /**
     * Public, and the constructor CREATOR calls when unparcelling.
     */
    public MutableNotificationPreference(Parcel p) {
        super(p);
    }

    @Override
    public Class getPropertySetClass() {
        return MutableNotificationPreferencePropertySet.class;
    }

    @Override
    public Class getDataObjectClass() {
        // This pairs with NotificationPreference.getMutableClass, which names this class as the
        // editable form.
        return NotificationPreference.class;
    }
}
