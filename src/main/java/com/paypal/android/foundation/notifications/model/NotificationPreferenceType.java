/*
 * A preference type parsed from JSON with required, non-null "type" and "displayText" values. The
 * superclass parses the JSON first, and the field initializers then copy both values into fields.
 * Only type has a public getter. getMutableClass returns null, so no editable form is named.
 */
package com.paypal.android.foundation.notifications.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class NotificationPreferenceType extends DataObject {
    /**
     * Java runs field initializers after the superclass constructor returns, so getValue already
     * sees the parsed values here. The cast assumes they are Strings, because these traits do not
     * declare a string type.
     */
    private String displayText = ((String) getValue("displayText"));
    private String type = ((String) getValue("type"));

    public static class NotificationPreferenceTypePropertySet extends PropertySet {
        public static final String KEY_NotificationPreferenceType_displayText = "displayText";
        public static final String KEY_NotificationPreferenceType_type = "type";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.create("type", PropertyTraits.traits().required().nonNull(), null));
            addProperty(Property.create("displayText", PropertyTraits.traits().required().nonNull(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return NotificationPreferenceTypePropertySet.class;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * Protected, so instances come from framework parsing or subclasses.
     */
    protected NotificationPreferenceType(JSONObject jSONObject, ParsingContext parsingContext) {
        super(jSONObject, parsingContext);
    }
}
