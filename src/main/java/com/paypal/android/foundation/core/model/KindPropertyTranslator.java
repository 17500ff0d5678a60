/*
 * Property translator that binds a property to FailureMessage.Kind and supplies
 * FailureMessage.Kind.Unknown as its unknown value.
 */
package com.paypal.android.foundation.core.model;

import com.paypal.android.foundation.core.message.FailureMessage;

import common.PropertyTranslator;

class KindPropertyTranslator extends PropertyTranslator {

    public Class getObjectClass() {
        return FailureMessage.Kind.class;
    }

    public Object getUnknownValue() {
        return FailureMessage.Kind.Unknown;
    }
}
