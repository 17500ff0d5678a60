/*
 * A link made of display text and its URL.
 */
package com.paypal.android.remitkit.data.common.model

data class Link(
    val text: String,
    val url: String
)
