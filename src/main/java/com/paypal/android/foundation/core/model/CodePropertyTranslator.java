/*
 * Translator that maps a property to the ServiceMessage.Code enum, with Unknown as its default
 * value.
 */
package com.paypal.android.foundation.core.model;

import common.PropertyTranslator;

class CodePropertyTranslator extends PropertyTranslator {
    @Override
    public Class getType() {
        return ServiceMessage.Code.class;
    }

    @Override
    public Object getDefaultValue() {
        return ServiceMessage.Code.Unknown;
    }
}
