package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.paypalcore.model.DeviceProfile;

import org.json.JSONObject;

/**
 * Notification subscription, a DeviceProfile with a status
 */
public class NotificationSubscription extends DeviceProfile {

    private final String status = getString(NotificationSubscriptionPropertySet.KEY_notificationSubscription_status);

    protected NotificationSubscription(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    /**
     * Get the associated property set class for this DataObject. The
     * PropertySet contains property definitions for this DataObject.
     *
     * @return the property set class.
     */
    @Override
    public Class getPropertySetClass() {
        return NotificationSubscriptionPropertySet.class;
    }

    /**
     * This model is not editable, return null.
     *
     * @return null since the model is not editable
     */
    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class NotificationSubscriptionPropertySet extends DeviceProfile.DeviceProfilePropertySet {

        public static final String KEY_notificationSubscription_status = "status";



        /**
         * Redefines the deviceToken traits and adds the status property.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();
            // Replaces the inherited deviceToken traits so a subscription may carry a null device
            // token; this must run after super.defineProperties, which creates the property.
            getProperty("deviceToken").setTraits(PropertyTraits.create().string().nullable().readOnly());
            // status is optional, so getString can yield null.
            addProperty(Property.create(KEY_notificationSubscription_status, PropertyTraits.create().optional(), null));


        }
    }
}
