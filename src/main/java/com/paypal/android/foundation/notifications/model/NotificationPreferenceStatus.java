/*
 * Displayable enum for a preference's on or off state, read from the "status" key. Its property
 * set names that key and supplies StatusPropertyTranslator to turn the raw value into a Status.
 * getStatus returns the value the superclass parsed.
 */
package com.paypal.android.foundation.notifications.model;

import com.paypal.android.foundation.core.model.DisplayableEnum;
import com.paypal.android.foundation.core.model.ParsingContext;

import util.Translator;

import org.json.JSONObject;

public class NotificationPreferenceStatus extends DisplayableEnum<NotificationPreferenceStatus.Status> {
    protected NotificationPreferenceStatus(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
    }

    @Override
    public Class getPropertySetClass() {
        return NotificationPreferenceStatusPropertySet.class;
    }

    public Status getStatus() {
        return getEnumValue();
    }

    public static class NotificationPreferenceStatusPropertySet extends DisplayableEnum.DisplayableEnumPropertySet {
        public static final String KEY_NotificationPreferenceStatus_status = "status";

        @Override
        public Translator getPropertyTranslator() {
            // Each call returns a new translator instance.
            return new StatusPropertyTranslator();
        }

        @Override
        public String getEnumKey() {
            return "status";
        }
    }

    public enum Status {
        On,
        Off,
        /**
         * StatusPropertyTranslator returns this as its default value.
         */
        Unknown
    }
}
