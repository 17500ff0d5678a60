/*
 * Tells the property framework that network identity status values are NetworkIdentityStatus
 * constants, with UNKNOWN as the default value.
 */
package com.paypal.android.foundation.account.model;

import common.PropertyTranslator;

class NetworkIdentityStatusPropertyTranslator extends PropertyTranslator {

    @Override
    public Class getValueClass() {
        return NetworkIdentityStatus.class;
    }

    @Override
    public Object getDefaultValue() {
        return NetworkIdentityStatus.UNKNOWN;
    }

}
