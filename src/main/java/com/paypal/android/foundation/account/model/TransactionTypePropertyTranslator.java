/*
 * Tells the PropertyTranslator machinery that translated values are TransactionType constants and
 * that the default value is UNKNOWN.
 */
package com.paypal.android.foundation.account.model;

import common.PropertyTranslator;

class TransactionTypePropertyTranslator extends PropertyTranslator {

    @Override
    public Class getJavaClass() {
        return TransactionType.class;
    }

    @Override
    public Object getDefaultValue() {
        return TransactionType.UNKNOWN;
    }

}
