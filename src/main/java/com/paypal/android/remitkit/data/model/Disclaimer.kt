/*
 * Disclaimer text with a link label and its target url.
 */
package com.paypal.android.remitkit.data.model

data class Disclaimer(
    val fullText: String,
    val linkText: String,
    val url: String
)
