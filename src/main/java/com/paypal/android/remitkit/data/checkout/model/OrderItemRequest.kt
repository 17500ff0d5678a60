/*
 * Refers to an order item by its id and nothing else.
 */
package com.paypal.android.remitkit.data.checkout.model

data class OrderItemRequest(
    val id: String
)
