/*
 * Holds a URL together with its header names and values.
 */
package com.paypal.android.remitkit.data.model

data class WebFlow(
    val url: String,
    val headers: Map<String, String>
)
