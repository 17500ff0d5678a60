/*
 * Holds a 3-D Secure client ID and a nonce as strings.
 */
package com.paypal.android.remitkit.data.checkout.model

data class ThreeDs(
    val clientId: String,
    val nonce: String
)
