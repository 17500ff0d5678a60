/*
 * Wraps a non-null Token and exposes only its value string, which it takes from the wrapped token.
 */
package com.paypal.android.foundation.auth.model;

import common.Preconditions;

public final class ThirdPartyToken {
    private final Token thirdPartyToken;

    public ThirdPartyToken(Token thirdPartyToken) {
        Preconditions.requireNonNull(thirdPartyToken);
        this.thirdPartyToken = thirdPartyToken;
    }

    public String getTokenValue() {
        return this.thirdPartyToken.getTokenValue();
    }
}
