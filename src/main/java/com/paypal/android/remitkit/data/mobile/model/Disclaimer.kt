package com.paypal.android.remitkit.data.mobile.model

import o.PropertyValidator

data class Disclaimer(
    val slug: String,
    @field:PropertyValidator(`ImageDecoder$OnHeaderDecodedListener` = "disclaimerText") val text: String,
    val link: Link?
)
