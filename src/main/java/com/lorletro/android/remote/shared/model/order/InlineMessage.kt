/*
 * Wraps a single required message string; FieldLabel holds a list of these.
 */
package com.lorletro.android.remote.shared.model.order

data class InlineMessage(
    val message: String,
)
