/*
 * Editable form of GeneralNotificationPreference that can be passed through an Android Parcel. It
 * extends the base mutable property set the same way the immutable class extends its base: type is
 * excluded, target is added, and deliveryMethod is added as a required, read-only plain value.
 * onPropertySet runs the base status conversion first, then turns a DeliveryMethod enum into its
 * name string.
 */
package com.paypal.android.foundation.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

public class MutableGeneralNotificationPreference extends BaseMutableNotificationPreference<GeneralNotificationPreference, MutableGeneralNotificationPreference> {
    /**
     * Parcelable creator that rebuilds instances through the package-private Parcel constructor.
     */
    public static final Parcelable.Creator<MutableGeneralNotificationPreference> CREATOR = new Parcelable.Creator<MutableGeneralNotificationPreference>() {
        @Override
        public MutableGeneralNotificationPreference[] newArray(int size) {
            return new MutableGeneralNotificationPreference[size];
        }

        @Override
        public MutableGeneralNotificationPreference createFromParcel(Parcel parcel) {
            return new MutableGeneralNotificationPreference(parcel);
        }
    };

    public static class MutableGeneralNotificationPreferencePropertySet extends BaseMutableNotificationPreference.BaseMutableNotificationPreferencePropertySet {
        @Override
        public void declareProperties() {
            super.declareProperties();
            excludeProperty("type");
            addProperty(Property.createObject("target", NotificationTarget.class, PropertyTraits.traits().required(), null));
            // deliveryMethod is a plain value here, not an enum object, which is why onPropertySet
            // converts incoming enum values to strings.
            addProperty(Property.create("deliveryMethod", PropertyTraits.traits().required().readOnly(), null));
        }
    }

    /**
     * Links this mutable class back to GeneralNotificationPreference, mirroring that class's
     * getMutableClass.
     */
    @Override
    public Class getDataObjectClass() {
        return GeneralNotificationPreference.class;
    }

    @Override
    public Class getPropertySetClass() {
        return MutableGeneralNotificationPreferencePropertySet.class;
    }

    public MutableGeneralNotificationPreference() {
    }

    public MutableGeneralNotificationPreference(GeneralNotificationPreference generalNotificationPreference) {
        super(generalNotificationPreference);
    }

    public MutableGeneralNotificationPreference(MutableGeneralNotificationPreference mutableGeneralNotificationPreference) {
        super(mutableGeneralNotificationPreference);
    }

    MutableGeneralNotificationPreference(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void onPropertySet(PropertySet propertySet) {
        super.onPropertySet(propertySet);
        Property property = getPropertySet().getProperty("deliveryMethod");
        // Only a DeliveryMethod value is converted, so a string already present is left alone;
        // DeliveryMethod does not override toString, so SMS becomes the string SMS.
        if (property != null && (property.getValue() instanceof GeneralNotificationPreference.DeliveryMethod) && ((GeneralNotificationPreference.DeliveryMethod) property.getValue()) != null) {
            Property property2 = getPropertySet().getProperty("deliveryMethod");
            if (property2 != null) {
                property2.setValue(((GeneralNotificationPreference.DeliveryMethod) property.getValue()).toString());
            }
        }
    }
}
