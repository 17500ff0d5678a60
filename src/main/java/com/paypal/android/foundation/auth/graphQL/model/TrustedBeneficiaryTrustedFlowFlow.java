/*
 * Maps trusted flow names to enum constants, each holding the same text as its name, with UNKNOWN
 * as the fallback.
 */
package com.paypal.android.foundation.auth.graphQL.model;

/**
 * Indicates the trusted flow.
 */
public enum TrustedBeneficiaryTrustedFlowFlow {
    PERSONAL_PAYMENT("PERSONAL_PAYMENT"),

    CHECKOUT("CHECKOUT"),

    BILLING_AGREEMENT("BILLING_AGREEMENT"),

    CUSTOMER_SETTINGS("CUSTOMER_SETTINGS"),

    ISSUANCE("ISSUANCE"),

    UNKNOWN("UNKNOWN");
    private String value;

    TrustedBeneficiaryTrustedFlowFlow(String value) {
        this.value = value;
    }

    /**
     * Linear, case-sensitive scan: no match, including null, gives UNKNOWN, so
     * fromValue("checkout") returns UNKNOWN rather than CHECKOUT.
     */
    public static TrustedBeneficiaryTrustedFlowFlow fromValue(String idvalue) {
        for (TrustedBeneficiaryTrustedFlowFlow v : TrustedBeneficiaryTrustedFlowFlow.values()) {
            if (v.getValue().equals(idvalue)) {
                return v;
            }
        }
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}
