/*
 * Immutable notification preference that the base class parses from JSON using the base property
 * set, naming MutableNotificationPreference as its editable form.
 */
package com.paypal.android.foundation.notifications.model;

import com.paypal.android.foundation.core.model.ParsingContext;

import org.json.JSONObject;

public class NotificationPreference extends BaseNotificationPreference<MutableNotificationPreference> {
    protected NotificationPreference(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    @Override
    public Class getPropertySetClass() {
        return BaseNotificationPreferencePropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return MutableNotificationPreference.class;
    }
}
