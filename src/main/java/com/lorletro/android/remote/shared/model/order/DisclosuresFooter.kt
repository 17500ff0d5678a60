/*
 * Footer content made of required text and a required Link, neither nullable.
 */
package com.lorletro.android.remote.shared.model.order

data class DisclosuresFooter(
    val text: String,
    val link: Link,
)
