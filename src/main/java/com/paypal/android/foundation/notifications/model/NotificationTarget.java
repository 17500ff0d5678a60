/*
 * Notification target holding a "type" string and a "value" string, both required. Only value is
 * also marked non-null. The superclass parses the JSON, and final fields then capture both
 * strings. getMutableClass returns null.
 */
package com.paypal.android.foundation.notifications.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class NotificationTarget extends DataObject {
    /**
     * getStringValue runs after the superclass constructor, so the fields reflect the parsed JSON.
     */
    private final String mType = getStringValue("type");
    private final String mValue = getStringValue("value");

    public static class NotificationTargetPropertySet extends PropertySet {
        public static final String KEY_NotificationTarget_type = "type";
        public static final String KEY_NotificationTarget_value = "value";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.create("type", PropertyTraits.traits().required().string(), null));
            addProperty(Property.create("value", PropertyTraits.traits().required().string().nonNull(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return NotificationTargetPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    protected NotificationTarget(JSONObject jSONObject, ParsingContext parsingContext) {
        super(jSONObject, parsingContext);
    }
}
