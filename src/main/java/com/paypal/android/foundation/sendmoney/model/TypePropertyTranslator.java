/*
 * Translator for RemitType's "type" property: values map to RemitType.Type, with Unknown as the
 * default value.
 */
package com.paypal.android.foundation.sendmoney.model;

import common.PropertyTranslator;

public class TypePropertyTranslator extends PropertyTranslator {
    @Override
    public Class getValueClass() {
        return RemitType.Type.class;
    }

    @Override
    public Object defaultValue() {
        return RemitType.Type.Unknown;
    }
}
