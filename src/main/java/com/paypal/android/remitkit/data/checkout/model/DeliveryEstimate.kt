/*
 * Delivery timing estimate: a required duration in minutes, other parts optional.
 */
package com.paypal.android.remitkit.data.checkout.model

data class DeliveryEstimate(
    val timestamp: String?,
    val durationInMinutes: Int,
    val timeExpression: TimeExpression?,
    val delayFactors: List<DelayFactor>?
)
