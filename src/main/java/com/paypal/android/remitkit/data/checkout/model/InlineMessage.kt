/*
 * Wraps a single message string as an inline message value.
 */
package com.paypal.android.remitkit.data.checkout.model

data class InlineMessage(
    val message: String
)
