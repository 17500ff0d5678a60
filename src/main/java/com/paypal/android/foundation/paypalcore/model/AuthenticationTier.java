/*
 * Enumerates authentication tiers: Unknown first, then a client access token and five user access
 * token states. The nested translator reports this enum as its value class and Unknown as its
 * default.
 */
package com.paypal.android.foundation.paypalcore.model;

import shared.PropertyTranslator;

public enum AuthenticationTier {
    Unknown,
    ClientAccessToken,
    UserAccessToken_UnidentifiedState,
    UserAccessToken_IdentifiedState,
    UserAccessToken_LongLivedSession,
    UserAccessToken_RememberedState,
    UserAccessToken_AuthenticatedState;

    public static class AuthenticationTierTranslator extends PropertyTranslator {
        @Override
        public Class getValueClass() {
            return AuthenticationTier.class;
        }

        @Override
        public Object getDefaultValue() {
            return AuthenticationTier.Unknown;
        }
    }
}
