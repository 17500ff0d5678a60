/*
 * Pairs a label with a text string; both are required, non-null properties.
 */
package com.paypal.android.remitkit.data.checkout.model

data class TimeExpression(
    val label: String,
    val text: String
)
