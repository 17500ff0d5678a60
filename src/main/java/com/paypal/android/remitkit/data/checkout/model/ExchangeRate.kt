/*
 * Exchange rate between base and target, with the rate kept as text.
 */
package com.paypal.android.remitkit.data.checkout.model

data class ExchangeRate(
    val base: String,
    val rate: String,
    val target: String
)
