/*
 * Pairs a nonce string with an absolute expiry time in epoch milliseconds, fixed when the object
 * is built.
 */
package com.paypal.android.foundation.core.model;

import util.Preconditions;

public class ServiceNonce {
    private static final long MILLISECONDS_IN_SECONDS = 1000L;
    private final String mNonceValue;
    private final long mExpiryEpochMs;

    /**
     * The no-arg form leaves a null nonce value and an expiry of 0.
     */
    @SuppressWarnings("unused")
    private ServiceNonce() {
        this.mNonceValue = null;
        this.mExpiryEpochMs = 0L;
    }

    /**
     * @param nonceValue The nonce value.
     * @param expiryInSeconds Number of seconds that the nonce is valid
     */
    public ServiceNonce(String nonceValue, long expiryInSeconds) {
        Preconditions.checkValid(nonceValue);
        this.mNonceValue = nonceValue;
        // Turns the relative lifetime into a deadline on the current clock: with expiryInSeconds
        // 300, the expiry is now plus 300000 ms.
        this.mExpiryEpochMs = System.currentTimeMillis() + expiryInSeconds * MILLISECONDS_IN_SECONDS;
    }

    @Override
    public String toString() {
        return "ServiceNonce { " +
                " nonceValue='" + mNonceValue + '\'' +
                ", expiryEpochMs=" + mExpiryEpochMs +
                "}";
    }
}
