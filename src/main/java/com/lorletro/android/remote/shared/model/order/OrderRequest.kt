/*
 * Groups an item request, optional payment source and ETA, and a list of feature requests.
 */
package com.lorletro.android.remote.shared.model.order

data class OrderRequest(
    val itemRequest: ItemRequest,
    val paymentSource: PaymentSourceRequest?,
    val expectedEta: ExpectedEtaRequest?,
    val features: List<FeatureRequest>
)
