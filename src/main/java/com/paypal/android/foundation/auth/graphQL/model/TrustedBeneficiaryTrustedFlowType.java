/*
 * Maps the trusted flow type names IMPLICIT, EXPLICIT and NONE to constants, with UNKNOWN for any
 * other text.
 */
package com.paypal.android.foundation.auth.graphQL.model;

/**
 * This identifies the trusted flow type.
 */
public enum TrustedBeneficiaryTrustedFlowType {
    IMPLICIT("IMPLICIT"),

    EXPLICIT("EXPLICIT"),

    NONE("NONE"),

    UNKNOWN("UNKNOWN");

    private String value;

    TrustedBeneficiaryTrustedFlowType(String value) {
        this.value = value;
    }

    /**
     * Compares each stored value with equals in declaration order; null or differently cased input
     * returns UNKNOWN.
     */
    public static TrustedBeneficiaryTrustedFlowType fromValue(String sampleValue) {
        for (TrustedBeneficiaryTrustedFlowType sample : TrustedBeneficiaryTrustedFlowType.values()) {
            if (sample.getValue().equals(sampleValue)) {
                return sample;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
