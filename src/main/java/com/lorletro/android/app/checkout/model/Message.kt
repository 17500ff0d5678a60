/*
 * Serializable key, text and link text; its stream version ID is JVM-computed.
 */
package com.lorletro.android.app.checkout.model

import java.io.Serializable

data class Message(
    val key: String,
    val text: String,
    val linkText: String
) : Serializable
