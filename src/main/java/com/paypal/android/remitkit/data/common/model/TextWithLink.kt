/*
 * Text shown together with a single Link.
 */
package com.paypal.android.remitkit.data.common.model

data class TextWithLink(
    val text: String,
    val link: Link
)
