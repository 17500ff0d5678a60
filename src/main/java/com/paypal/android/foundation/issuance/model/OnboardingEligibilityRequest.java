/*
 * Holds the list of product items for an eligibility request, and rejects a null list through
 * CommonContracts before storing it. The reference is stored as passed, so later changes to the
 * caller's list are visible through this object.
 */
package com.paypal.android.foundation.issuance.model;

import java.util.List;

import shared.CommonContracts;
import shared.DebugLogger;

public class OnboardingEligibilityRequest {
    private static final DebugLogger logger = DebugLogger.getLogger(OnboardingEligibilityRequest.class);
    private final List<OnboardingEligibilityRequestItem> products;

    public OnboardingEligibilityRequest(List<OnboardingEligibilityRequestItem> products) {
        // The check runs before assignment, so a failed check leaves no object with a null
        // products field.
        CommonContracts.requireNonNull(products);
        this.products = products;
    }
}
