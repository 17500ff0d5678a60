/*
 * Tells the PropertyTranslator machinery that translated values are PublicIdentityStatus constants
 * and that the default value is UNKNOWN.
 */
package com.paypal.android.foundation.account.model;

import common.PropertyTranslator;

class PublicIdentityStatusPropertyTranslator extends PropertyTranslator {

    @Override
    public Class getJavaClass() {
        return PublicIdentityStatus.class;
    }

    @Override
    public Object getDefaultValue() {
        return PublicIdentityStatus.UNKNOWN;
    }

}
