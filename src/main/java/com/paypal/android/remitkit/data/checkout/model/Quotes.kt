/*
 * Wraps a single OrderQuote, exposed as the selected one.
 */
package com.paypal.android.remitkit.data.checkout.model

data class Quotes(
    val selected: OrderQuote
)
