package com.lorletro.android.remote.shared.model.order

import serialization.JsonName

/** Model that wraps data that should be sent with an order. */
data class ReloadOrderRequest(
    @field:JsonName(name = "destination")
    val destinationRequest: DestinationRequest,
    @field:JsonName(name = "quote")
    val itemQuote: ItemQuote,
    @field:JsonName(name = "paymentSource")
    val paymentSourceRequest: PaymentSourceRequest?,
    val features: List<FeatureRequest>
)
