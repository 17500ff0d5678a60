/*
 * Holds the list of order links carried by this response.
 */
package com.lorletro.android.remote.cool.model

import com.lorletro.android.remote.shared.model.order.OrderLink

data class AuthorizedOrderResponse(
    val links: List<OrderLink>
)
