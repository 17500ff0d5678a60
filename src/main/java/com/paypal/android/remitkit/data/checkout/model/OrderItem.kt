/*
 * An order item whose quotes stay private; callers see only the selected quote.
 */
package com.paypal.android.remitkit.data.checkout.model

data class OrderItem(
    val id: String,
    val destination: Destination,
    private val quotes: Quotes
) {
    val selectedQuote: OrderQuote get() = quotes.selected
}
