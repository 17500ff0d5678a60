/*
 * Pairs a required message text with an optional marker and an optional Link.
 */
package com.lorletro.android.remote.shared.model.order

data class Disclaimer(
    val marker: String?,
    val message: String,
    val link: Link?,
)
