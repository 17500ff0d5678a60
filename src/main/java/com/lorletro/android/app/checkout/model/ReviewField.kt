/*
 * One field's label, optional marker and value, bundled as a serializable value object.
 */
package com.lorletro.android.app.checkout.model

import java.io.Serializable

data class ReviewField(
    val label: String,
    val marker: String?,
    val value: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
