/*
 * Pairs a link's display content with its href target; neither may be null.
 */
package com.paypal.android.remitkit.data.mobile.model

data class Link(
    val content: String,
    val href: String
)
