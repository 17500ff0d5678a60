/*
 * Enum translator for the account type property: it names AccountDetails.AccountType as its value
 * class and AccountType.Unknown as its default.
 */
package com.paypal.android.foundation.account.model;

import common.EnumPropertyTranslator;

/**
 * Translates the accountType value.
 */
@Deprecated class AccountTypePropertyTranslator extends EnumPropertyTranslator {
    @Override
    public Class getValueClass() {
        return AccountDetails.AccountType.class;
    }

    @Override
    public Object getDefaultValue() {
        return AccountDetails.AccountType.Unknown;
    }
}
