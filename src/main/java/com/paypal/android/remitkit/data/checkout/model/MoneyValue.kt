/*
 * Pairs a currency code with an amount kept as two separate strings.
 */
package com.paypal.android.remitkit.data.checkout.model

data class MoneyValue(
    val currencyCode: String,
    val amount: String,
    val rawAmount: String
)
