/*
 * Bundles a base URL, path, query parameters and an optional pkceParam into one Serializable
 * value.
 */
package com.lorletro.android.business.signup.model

import com.lorletro.android.common.wrapper.model.PKCEParam
import java.io.Serializable

data class PayPalSignUpUrl(
    val baseUrl: String,
    val path: String,
    val queryParameters: Map<String, String>,
    val pkceParam: PKCEParam? = null
) : Serializable {
    companion object {
        /**
         * Fixed stream version ID for Java serialization.
         */
        private const val serialVersionUID = 1L
    }
}
