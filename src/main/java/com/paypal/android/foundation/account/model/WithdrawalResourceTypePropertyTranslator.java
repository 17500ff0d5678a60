/*
 * Tells the property framework that a property maps to the WithdrawalResourceType enum, with
 * UNKNOWN as its default value.
 */
package com.paypal.android.foundation.account.model;

import common.PropertyTranslator;

class WithdrawalResourceTypePropertyTranslator extends PropertyTranslator {
    @Override
    public Class getType() {
        return WithdrawalResourceType.class;
    }

    @Override
    public Object getDefaultValue() {
        return WithdrawalResourceType.UNKNOWN;
    }
}
