/*
 * One disclaimer: a required message, with an optional marker and link.
 */
package com.paypal.android.remitkit.data.checkout.model

import com.paypal.android.remitkit.data.common.model.Link

data class Disclaimer(
    val marker: String?,
    val message: String,
    val link: Link?
)
