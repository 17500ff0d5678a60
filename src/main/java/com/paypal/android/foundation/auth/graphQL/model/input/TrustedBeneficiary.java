/*
 * Serializable holder for a beneficiary account and the flow it applies to; the enum maps each
 * flow type to its wire string, and the class exposes only getters, so values are fixed once a
 * constructor has run.
 */
package com.paypal.android.foundation.auth.graphQL.model.input;

import java.io.Serializable;

public class TrustedBeneficiary implements Serializable {
    public enum FlowType {
        /**
         * getValue returns these strings, e.g. P2P gives "PERSONAL_PAYMENT" and XO gives
         * "CHECKOUT".
         */
        P2P("PERSONAL_PAYMENT"),
        XO("CHECKOUT");

        private String value;

        FlowType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private String accountId;
    private String displayName = null;
    private FlowType flowType;
    private boolean isCheckboxChecked = true;
    private boolean isInterstitialRequired = false;

    /**
     * This short form keeps the field defaults: no display name, checkbox checked, interstitial
     * not required.
     */
    public TrustedBeneficiary(String accountId, final FlowType flowType) {
        this.accountId = accountId;
        this.flowType = flowType;
    }

    /**
     * This full form overrides all three of those defaults with the given values.
     */
    public TrustedBeneficiary(String accountId, final FlowType flowType,
            String displayName, boolean isCheckboxChecked, boolean isInterstitialRequired) {
        this.accountId = accountId;
        this.flowType = flowType;
        this.displayName = displayName;
        this.isCheckboxChecked = isCheckboxChecked;
        this.isInterstitialRequired = isInterstitialRequired;
    }

    public FlowType getFlowType() {
        return flowType;
    }

    public boolean isCheckboxChecked() {
        return isCheckboxChecked;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAccountId() {
        return accountId;
    }
}
