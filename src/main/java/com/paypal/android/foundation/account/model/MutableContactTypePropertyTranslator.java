/*
 * Tells the property framework that contact type values are MutableContact.Type constants, with
 * Type.Unknown as the default value.
 */
package com.paypal.android.foundation.account.model;

import common.PropertyTranslator;

class MutableContactTypePropertyTranslator extends PropertyTranslator {

    @Override
    public Class getValueClass() {
        return MutableContact.Type.class;
    }

    @Override
    public Object getDefaultValue() {
        return MutableContact.Type.Unknown;
    }

}
