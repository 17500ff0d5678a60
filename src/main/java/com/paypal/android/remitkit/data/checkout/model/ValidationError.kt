package com.paypal.android.remitkit.data.checkout.model

/**
 * Represents a validation error.
 *
 * @property path Field path where the validation failed (optional)
 * @property code Error code identifying the type of validation failure
 * @property description Detailed description of the validation error
 */
data class ValidationError(
    val path: String?,
    val code: String,
    val description: String
)
