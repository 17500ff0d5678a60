/*
 * Maps RecipientCapabilities.AccountType as a property type, with AccountType.Unknown as the
 * default value the translator reports.
 */
package com.paypal.android.foundation.sendmoney.model;

import common.PropertyTranslator;

class AccountTypePropertyTranslator extends PropertyTranslator {

    @Override
    public Class getPropertyClass() {
        return RecipientCapabilities.AccountType.class;
    }

    @Override
    public Object getDefaultValue() {
        return RecipientCapabilities.AccountType.Unknown;
    }
}
