/*
 * Describes one message by its path, code, text and MessageLevel.
 */
package com.paypal.android.remitkit.data.remittance.model

data class Message(
    val path: String,
    val code: String,
    val message: String,
    val level: MessageLevel
)
