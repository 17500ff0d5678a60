/*
 * Read-only base for notification preferences parsed from JSON. The constructor lets the
 * DataObject layer populate properties from the property set that the subclass declares. It then
 * copies status and type into final fields and builds the additionalProperties object straight
 * from the raw JSON rather than through the property layer.
 */
package com.paypal.android.foundation.notifications.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.MutableDataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseNotificationPreference<MT extends MutableDataObject> extends DataObject<MT> {
    private final NotificationPreferenceStatus status;
    private final NotificationPreferenceType type;
    private final NotificationPreferenceAdditionalProperties notificationPreferenceAdditionalProperties;

    protected BaseNotificationPreference(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        // The casts rely on status and type being declared with the object classes given in
        // BaseNotificationPreferencePropertySet.
        this.status = (NotificationPreferenceStatus) getPropertyValue("status");
        this.type = (NotificationPreferenceType) getPropertyValue("type");
        NotificationPreferenceAdditionalProperties notificationPreferenceAdditionalProperties = null;
        try {
            // A missing key leaves the field null. A JSONException from getJSONObject, for example
            // when the value is a string rather than an object, is swallowed, so that case also
            // ends as null instead of failing the whole preference.
            if (jsonObject.has("additionalProperties")) {
                notificationPreferenceAdditionalProperties = new NotificationPreferenceAdditionalProperties(jsonObject.getJSONObject("additionalProperties"), parsingContext);
            }
        } catch (JSONException e) {
        }
        this.notificationPreferenceAdditionalProperties = notificationPreferenceAdditionalProperties;
    }

    public static class BaseNotificationPreferencePropertySet extends PropertySet {
        static final String KEY_notificationPreferenceAdditionalProperties = "additionalProperties";
        static final String KEY_notificationPreferenceStatus = "status";
        static final String KEY_notificationPreferenceType = "type";

        @Override
        public void declareProperties() {
            super.declareProperties();
            addProperty(Property.createObject("type", NotificationPreferenceType.class, PropertyTraits.traits().required(), null));
            addProperty(Property.createObject("status", NotificationPreferenceStatus.class, PropertyTraits.traits().required(), null));
            addProperty(Property.createObject("additionalProperties", NotificationPreferenceAdditionalProperties.class, PropertyTraits.traits().list(), null));
        }
    }
}
