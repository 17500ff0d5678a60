package com.paypal.android.remitkit.data.checkout.request

/**
 * Request data for validating a remittance order.
 *
 * @property experience Experience type for the validation, defaults to "quick_send"
 */
data class ValidateOrderRequest(
    private val experience: String = "quick_send"
)
