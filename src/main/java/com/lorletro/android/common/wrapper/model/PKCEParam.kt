/*
 * Holds the four PKCE values as one Serializable object with a fixed serialization version.
 */
package com.lorletro.android.common.wrapper.model

import java.io.Serializable

data class PKCEParam(
    val challengeMethod: String,
    val codeChallenge: String,
    val codeVerifier: String,
    val nonce: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
