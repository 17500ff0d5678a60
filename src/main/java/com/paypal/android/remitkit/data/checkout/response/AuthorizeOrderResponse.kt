package com.paypal.android.remitkit.data.checkout.response

import com.paypal.android.remitkit.data.checkout.model.OrderLink

/**
 * Response data from authorizing a remittance order.
 *
 * @property links List of links for the authorized order
 */
data class AuthorizeOrderResponse(
    val links: List<OrderLink>
)
