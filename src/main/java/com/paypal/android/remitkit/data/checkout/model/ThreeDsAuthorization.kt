/*
 * Holds a 3-D Secure authorization result; Gson fills the two Boolean flags from the
 * liabilityShift and liabilityShiftPossible keys.
 */
package com.paypal.android.remitkit.data.checkout.model

import com.google.gson.annotations.SerializedName

data class ThreeDsAuthorization(
    val nonce: String,
    @SerializedName("liabilityShift") val isLiabilityShift: Boolean,
    @SerializedName("liabilityShiftPossible") val isLiabilityShiftPossible: Boolean
)
