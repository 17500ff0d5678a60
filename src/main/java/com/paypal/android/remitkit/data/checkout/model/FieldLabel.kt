/*
 * Label key for a field, with an optional marker and inline messages.
 */
package com.paypal.android.remitkit.data.checkout.model

data class FieldLabel(
    val fieldLabelKey: String,
    val marker: String?,
    val inlineMessages: List<InlineMessage>?
)
