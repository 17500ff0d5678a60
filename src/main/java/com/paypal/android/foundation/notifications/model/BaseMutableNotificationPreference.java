/*
 * Editable counterpart of a notification preference, generic over the immutable type T and its own
 * mutable type MT. Its property set declares type and status as plain required non-null values,
 * plus a list-traited additionalProperties object. onPropertySet rewrites object values found in
 * type and status into strings so they fit those plain declarations. Subclasses extend both the
 * property set and onPropertySet, and they call super first so these conversions run before their
 * own.
 */
package com.paypal.android.foundation.notifications.model;

import android.os.Parcel;

import com.paypal.android.foundation.core.model.MutableDataObject;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

public abstract class BaseMutableNotificationPreference<T extends BaseNotificationPreference, MT extends BaseMutableNotificationPreference> extends MutableDataObject<T, MT> {

    /**
     * The key constants are declared here, but declareProperties uses the literal names, so the
     * two must be kept in step when a key is renamed.
     */
    public static class BaseMutableNotificationPreferencePropertySet extends PropertySet {
        static final String KEY_notificationPreferenceAdditionalProperties = "additionalProperties";
        static final String KEY_notificationPreferenceStatus = "status";
        static final String KEY_notificationPreferenceType = "type";

        @Override
        public void declareProperties() {
            super.declareProperties();
            addProperty(Property.create("type", PropertyTraits.traits().required().nonNull(), null));
            addProperty(Property.create("status", PropertyTraits.traits().required().nonNull(), null));
            addProperty(Property.createMutableObject("additionalProperties", MutableNotificationPreferenceAdditionalProperties.class, PropertyTraits.traits().list(), null));
        }
    }

    public BaseMutableNotificationPreference() {
    }

    public BaseMutableNotificationPreference(T t) {
        super(t);
    }

    public BaseMutableNotificationPreference(MT mt) {
        super(mt);
    }

    public BaseMutableNotificationPreference(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void onPropertySet(PropertySet propertySet) {
        super.onPropertySet(propertySet);
        // Type and status are stored in their string form.
        Property property = getPropertySet().getProperty("type");
        // Only a NotificationPreferenceType instance is converted; a value that is already a
        // string, or null, fails the instanceof test and is left untouched, so running this a
        // second time changes nothing.
        if (property != null && (property.getValue() instanceof NotificationPreferenceType) && ((NotificationPreferenceType) property.getValue()) != null) {
            Property property2 = getPropertySet().getProperty("type");
            if (property2 != null) {
                property2.setValue(((NotificationPreferenceType) property.getValue()).getValue().toString());
            }
        }
        // Status follows the same rule as type: a NotificationPreferenceStatus becomes the string
        // form of its getValue(), and any other value stays as it is.
        Property property3 = getPropertySet().getProperty("status");
        if (property3 != null && (property3.getValue() instanceof NotificationPreferenceStatus) && ((NotificationPreferenceStatus) property3.getValue()) != null) {
            Property property4 = getPropertySet().getProperty("status");
            if (property4 != null) {
                property4.setValue(((NotificationPreferenceStatus) property3.getValue()).getValue().toString());
            }
        }
        // additionalProperties is read, cast to the immutable
        // NotificationPreferenceAdditionalProperties and, when non-null, written back unchanged to
        // the same property.
        Property property5 = getPropertySet().getProperty("additionalProperties");
        if (property5 != null) {
            NotificationPreferenceAdditionalProperties additionalProperties = (NotificationPreferenceAdditionalProperties) property5.getValue();
            if (additionalProperties != null) {
                Property property6 = getPropertySet().getProperty("additionalProperties");
                if (property6 != null) {
                    property6.setValue(additionalProperties);
                }
            }
        }
    }
}
