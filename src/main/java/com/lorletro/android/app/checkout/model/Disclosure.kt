package com.lorletro.android.app.checkout.model

import java.io.Serializable

/**
 * A checkout disclosure
 */
data class Disclosure(
        /**
         * The marker for the disclosure
         */
        val marker: String?,
        /**
         * The main disclaimer text
         */
        val message: String,
        /**
         * The text for the link
         */
        val linkText: String?,
        /**
         * The uri of the link
         */
        val linkUrl: String?
) : Serializable {
    /**
     * Fixed so serialized disclosures stay readable; only message is required, link fields may be
     * null.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
