/*
 * Bundles a partner access token, a buyer access token and a claims string. The constructor
 * rejects any null argument before assigning, so a built instance always holds all three.
 */
package com.paypal.android.foundation.auth.model;

import common.Guards;

public class PartnerWalletIssuanceData {

    private final Token partnerAccessToken;
    private final Token buyerAccessToken;
    private final String claims;

    public PartnerWalletIssuanceData(Token partnerAccessToken, Token buyerAccessToken, String claims) {
        Guards.requireNonNull(partnerAccessToken);
        Guards.requireNonNull(buyerAccessToken);
        Guards.requireNonNull(claims);

        this.partnerAccessToken = partnerAccessToken;
        this.buyerAccessToken = buyerAccessToken;
        this.claims = claims;
    }
}
