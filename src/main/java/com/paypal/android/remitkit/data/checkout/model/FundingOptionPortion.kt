/*
 * Ties one funding option portion to a payment source id; no field may be null.
 */
package com.paypal.android.remitkit.data.checkout.model

data class FundingOptionPortion(
    val paymentSourceId: String,
    val nickname: String,
    val type: PaymentType,
    val accountType: String,
    val walletType: String
)
