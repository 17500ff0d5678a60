/*
 * Wraps an ordered list of Field entries as a single form.
 */
package com.paypal.android.remitkit.data.checkout.model

data class Form(
    val fields: List<Field>
)
