/*
 * Keyed message text with a required Link, unlike the nullable link in Disclaimer.
 */
package com.lorletro.android.remote.shared.model.order

data class Message(
    val key: String,
    val message: String,
    val link: Link,
)
