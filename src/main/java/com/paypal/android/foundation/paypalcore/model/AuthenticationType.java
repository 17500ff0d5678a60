/*
 * Enumerates authentication types, with Unknown first. The nested translator reports this enum as
 * its value class and Unknown as its default value.
 */
package com.paypal.android.foundation.paypalcore.model;

import shared.PropertyTranslator;

public enum AuthenticationType {
    Unknown,
    email_password,
    phone_password,
    phone_pin,
    biometric_login,
    crypto_kmli;

    public static class AuthenticationTypeTranslator extends PropertyTranslator {
        @Override
        public Class getValueClass() {
            return AuthenticationType.class;
        }

        @Override
        public Object getDefaultValue() {
            return AuthenticationType.Unknown;
        }
    }
}
