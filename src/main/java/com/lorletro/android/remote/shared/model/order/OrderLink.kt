/*
 * Holds a rel and an href string, both required; it does not use Link.
 */
package com.lorletro.android.remote.shared.model.order

data class OrderLink(
    val rel: String,
    val href: String,
)
