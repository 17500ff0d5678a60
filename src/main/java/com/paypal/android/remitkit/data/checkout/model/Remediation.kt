/*
 * Describes a remedy by title and description; its option list may be null.
 */
package com.paypal.android.remitkit.data.checkout.model

data class Remediation(
    val title: String,
    val description: String,
    val options: List<RemediationOption>?
)
