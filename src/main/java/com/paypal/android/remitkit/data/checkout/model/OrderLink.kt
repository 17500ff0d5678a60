/*
 * A link relation and href, whose destination is worked out again on each read.
 */
package com.paypal.android.remitkit.data.checkout.model

data class OrderLink(val rel: String, val href: String) {

    val destination: OrderLinkDestination
        get() {
            OrderLinkDestination.values().forEach { orderLinkDestination ->
                orderLinkDestination.value?.let { value ->
                    if (href.startsWith(value)) {
                        return orderLinkDestination
                    }
                }
            }
            return OrderLinkDestination.UNSUPPORTED
        }

    val isNextLink: Boolean get() = (rel == "next")
}
