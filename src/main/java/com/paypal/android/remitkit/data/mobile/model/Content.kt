/*
 * Groups the disclaimers and Cta entries that make up a piece of content.
 */
package com.paypal.android.remitkit.data.mobile.model

data class Content(
    val disclaimers: List<Disclaimer>,
    val ctas: List<Cta>
)
