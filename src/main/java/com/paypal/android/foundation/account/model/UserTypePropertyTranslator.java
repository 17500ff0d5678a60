/*
 * Tells the property framework that the user_type property maps to the UserType enum, with UNKNOWN
 * as its default value.
 */
package com.paypal.android.foundation.account.model;

import common.PropertyTranslator;

class UserTypePropertyTranslator extends PropertyTranslator {
    @Override
    public Class<UserType> getType() {
        return UserType.class;
    }

    @Override
    public Object getDefaultValue() {
        return UserType.UNKNOWN;
    }
}
