/*
 * Known link destinations keyed by href prefix; UNSUPPORTED has no prefix.
 */
package com.paypal.android.remitkit.data.checkout.model

enum class OrderLinkDestination(val value: String?) {
    VALIDATION("/validation"),
    UNSUPPORTED(null)
}
