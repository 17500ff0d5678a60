/*
 * Pairs a field key with an optional marker and its inline messages, serializable together.
 */
package com.lorletro.android.app.checkout.model

import java.io.Serializable

data class FieldLabel(
    val key: String,
    val marker: String?,
    val inlineMessages: List<String>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
