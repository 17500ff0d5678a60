/*
 * Enumerates trusted beneficiary peer types, each constant storing its own name as a string in
 * value, UNKNOWN included.
 */
package com.paypal.android.foundation.auth.graphQL.model;

/**
 * This identifies the peer type.
 */
public enum TrustedBeneficiaryPeerType {
    USER("USER"),

    EXTERNAL_CONTACT("EXTERNAL_CONTACT"),

    EXTERNAL_MERCHANT("EXTERNAL_MERCHANT"),

    UNKNOWN("UNKNOWN");

    private String value;

    TrustedBeneficiaryPeerType(String value) {
        this.value = value;
    }
}
