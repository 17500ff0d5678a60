/*
 * Describes one product in an eligibility request as a product-name string and an external wallet
 * id. Both are checked at construction.
 */
package com.paypal.android.foundation.issuance.model;

import shared.CommonContracts;
import shared.DebugLogger;

public class OnboardingEligibilityRequestItem {
    private static final DebugLogger logger = DebugLogger.getLogger(OnboardingEligibilityRequestItem.class);
    private final String externalWalletId;
    private final String productName;

    public OnboardingEligibilityRequestItem(IssuanceTokenProductName name, String externalWalletId) {
        // A null name or empty wallet id is rejected before any field is set.
        CommonContracts.requireNonNull(name);
        CommonContracts.requireNonEmpty(externalWalletId);
        // Stores the enum constant's declared name rather than the enum itself, so the field holds
        // a plain string such as the text of the constant's identifier.
        this.productName = name.name();
        this.externalWalletId = externalWalletId;
    }
}
