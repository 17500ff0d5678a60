/*
 * Immutable, serializable footer: body text plus one link's label and URL.
 */
package com.lorletro.android.app.checkout.model

import java.io.Serializable

data class DisclosuresFooter(
    val text: String,
    val linkText: String,
    val linkUrl: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
