/*
 * Keyed label entry with an optional marker and a nullable list of inline messages.
 */
package com.lorletro.android.remote.shared.model.order

data class FieldLabel(
    val fieldLabelKey: String,
    val marker: String?,
    val inlineMessages: List<InlineMessage>?,
)
