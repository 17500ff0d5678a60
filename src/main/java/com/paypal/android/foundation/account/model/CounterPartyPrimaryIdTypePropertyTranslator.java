/*
 * Declares CounterPartyPrimaryIdType as the Java type of the translated counterparty id type, with
 * Unknown as its default value.
 */
package com.paypal.android.foundation.account.model;

import common.PropertyTranslator;

class CounterPartyPrimaryIdTypePropertyTranslator extends PropertyTranslator {

    @Override
    public Class getJavaType() {
        return CounterPartyPrimaryIdType.class;
    }

    @Override
    public Object getDefaultValue() {
        return CounterPartyPrimaryIdType.Unknown;
    }
}
