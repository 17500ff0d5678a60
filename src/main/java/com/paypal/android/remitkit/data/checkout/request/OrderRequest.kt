package com.paypal.android.remitkit.data.checkout.request

import com.paypal.android.remitkit.data.checkout.model.FeatureRequest
import com.paypal.android.remitkit.data.checkout.model.OrderItemRequest
import com.paypal.android.remitkit.data.checkout.model.OrderPaymentSourceRequest

/**
 * Request data for creating a remittance order.
 *
 * @property features Requested features for the order
 * @property itemRequest Transaction item details
 * @property paymentSource Payment method details (optional)
 */
data class OrderRequest(
    private val features: List<FeatureRequest>,
    private val itemRequest: OrderItemRequest,
    private val paymentSource: OrderPaymentSourceRequest?
)
