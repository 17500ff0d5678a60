/*
 * Holds fingerprint fields; callers supply cobrand and affiliateTag, while experience, channel and
 * platform default to fixed strings.
 */
package com.paypal.android.remitkit.data.checkout.model

data class AuthorizeOrderFingerprint(
    private val cobrand: String,
    private val affiliateTag: String,
    private val experience: String = "quick_send",
    private val channel: String = "mobile-native",
    private val platform: String = "android"
)
