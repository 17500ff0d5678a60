/*
 * Translator for NotificationPreferenceStatus that targets the Status enum and falls back to
 * Status.Unknown as its default.
 */
package com.paypal.android.foundation.notifications.model;

import util.Translator;

class StatusPropertyTranslator extends Translator {
    StatusPropertyTranslator() {
    }

    @Override
    public Class getEnumClass() {
        return NotificationPreferenceStatus.Status.class;
    }

    @Override
    public Object getDefaultValue() {
        return NotificationPreferenceStatus.Status.Unknown;
    }
}
