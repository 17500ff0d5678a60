/*
 * Holds the outcome of a future-payment step in one of two shapes: a third-party result alone, or
 * a secure ID token paired with a consent URI challenge. The fields of the other shape stay null.
 */
package com.paypal.android.foundation.auth.model;

import common.Guards;

public class FuturePaymentResult {

    private String secureIdToken;
    private ThirdPartyResult thirdPartyResult;
    private ConsentUriChallenge consentUriChallenge;

    /**
     * Reached only through the two-argument constructor, so a token is never stored without a
     * challenge.
     */
    private FuturePaymentResult(String secureIdToken) {
        Guards.requireNonEmpty(secureIdToken);
        this.secureIdToken = secureIdToken;
    }


    public FuturePaymentResult(ThirdPartyResult thirdPartyResult) {
        Guards.requireNonNull(thirdPartyResult);
        this.thirdPartyResult = thirdPartyResult;
    }

    public FuturePaymentResult(String secureIdToken, ConsentUriChallenge consentUriChallenge) {
        this(secureIdToken);
        Guards.requireNonNull(consentUriChallenge);
        this.consentUriChallenge = consentUriChallenge;
    }
}
