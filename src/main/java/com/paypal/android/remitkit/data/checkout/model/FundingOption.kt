/*
 * Groups the portions that together make up one funding option.
 */
package com.paypal.android.remitkit.data.checkout.model

data class FundingOption(
    val fundingOptionPortions: List<FundingOptionPortion>
)
