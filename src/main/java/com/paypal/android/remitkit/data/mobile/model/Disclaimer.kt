/*
 * Describes a disclaimer whose text is read from the JSON key disclaimerText, with a link that may
 * be null.
 */
package com.paypal.android.remitkit.data.mobile.model

import com.google.gson.annotations.SerializedName

data class Disclaimer(
    val slug: String,
    @field:SerializedName("disclaimerText") val text: String,
    val link: Link?
)
