package com.paypal.android.remitkit.data.checkout.model

/**
 * Delay factor model representing an order delay
 *
 * @property type type of delay factor
 * @property description description of delay factor
 * @property remediation remediation action and messages
 */
data class DelayFactor(
    val type: String,
    val description: String,
    val remediation: Remediation?
)
