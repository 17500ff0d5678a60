/*
 * Pairs a remediation option's type with its action, both plain strings.
 */
package com.paypal.android.remitkit.data.checkout.model

data class RemediationOption(
    val type: String,
    val action: String
)
