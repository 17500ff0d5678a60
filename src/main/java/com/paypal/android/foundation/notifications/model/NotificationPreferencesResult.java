/*
 * Response wrapper around a required list of NotificationPreference objects parsed from the
 * "preferences" key. The superclass parses the JSON, and the field initializer then captures the
 * list. getMutableClass returns null.
 */
package com.paypal.android.foundation.notifications.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class NotificationPreferencesResult extends DataObject {
    /**
     * This is an unchecked cast of the parsed list, taken after super parsing has finished because
     * field initializers follow the superclass constructor.
     */
    private final List<NotificationPreference> preferences = ((List) getValue("preferences"));

    public static class NotificationPreferencesResultPropertySet extends PropertySet {
        /**
         * The constant is package-private, so only this package can refer to it.
         */
        static final String KEY_notificationPreferenceResult_preferences = "preferences";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.createList("preferences", NotificationPreference.class, PropertyTraits.traits().required(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return NotificationPreferencesResultPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public NotificationPreferencesResult(JSONObject json, ParsingContext context) {
        super(json, context);
    }
}
