/*
 * Holds the selected funding option, or null when the plan has none.
 */
package com.paypal.android.remitkit.data.checkout.model

data class FundingPlan(
    val selectedFundingOption: FundingOption?
)
