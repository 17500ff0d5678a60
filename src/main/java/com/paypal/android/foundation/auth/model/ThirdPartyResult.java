/*
 * Holds an authorization code, which must be non-null, and a nonce, both fixed at construction.
 */
package com.paypal.android.foundation.auth.model;

import common.Preconditions;

public final class ThirdPartyResult {
    private final String authCode;
    private final String nonce;

    public ThirdPartyResult(String authCode, String nonce) {
        Preconditions.checkNotNull(authCode);
        this.authCode = authCode;
        this.nonce = nonce;
    }
}
