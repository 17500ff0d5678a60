/*
 * Refers to an order payment source by its id alone.
 */
package com.paypal.android.remitkit.data.checkout.model

data class OrderPaymentSourceRequest(
    val id: String
)
