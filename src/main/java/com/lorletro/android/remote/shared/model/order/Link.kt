/*
 * Holds a required url and text; used by Disclaimer, DisclosuresFooter and Message.
 */
package com.lorletro.android.remote.shared.model.order

data class Link(
    val url: String,
    val text: String,
)
