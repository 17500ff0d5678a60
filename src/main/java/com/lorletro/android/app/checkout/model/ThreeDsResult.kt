/*
 * Bundles a nonce with two liability-shift flags; nothing here forces shifted to imply possible.
 */
package com.lorletro.android.app.checkout.model

import java.io.Serializable

data class ThreeDsResult(
    val nonce: String,
    val isLiabilityShifted: Boolean,
    val isLiabilityShiftPossible: Boolean
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
