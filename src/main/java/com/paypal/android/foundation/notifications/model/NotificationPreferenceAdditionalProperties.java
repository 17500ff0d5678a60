/*
 * Immutable map of extra preference properties read from JSON. The superclass parses against an
 * empty property set, and the constructor then reads the whole JSON object into a string map
 * through JsonMapReader. toJson rebuilds a JSON object from that map. getMutableClass returns
 * null.
 */
package com.paypal.android.foundation.notifications.model;

import com.paypal.android.foundation.core.model.ModelObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.PropertySet;

import java.util.Map;

import util.JsonMapReader;

import org.json.JSONObject;

public class NotificationPreferenceAdditionalProperties extends ModelObject<MutableNotificationPreferenceAdditionalProperties> {
    private Map<String, String> additionalProperties;

    public static class NotificationPreferenceAdditionalPropertiesPropertySet extends PropertySet {
    }

    @Override
    public Class getPropertySetClass() {
        return NotificationPreferenceAdditionalPropertiesPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    protected NotificationPreferenceAdditionalProperties(JSONObject json, ParsingContext context) {
        super(json, context);
        // This runs after the superclass constructor, so the map holds every key of the incoming
        // JSON object regardless of the empty property set.
        this.additionalProperties = JsonMapReader.readMap(json);
    }

    @Override
    public JSONObject toJson(ParsingContext parsingContext) {
        return new JSONObject(this.additionalProperties);
    }
}
