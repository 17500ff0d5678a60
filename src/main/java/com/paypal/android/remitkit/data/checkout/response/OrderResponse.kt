package com.paypal.android.remitkit.data.checkout.response

import com.paypal.android.remitkit.data.checkout.model.AuthorizationDetails
import com.paypal.android.remitkit.data.checkout.model.DeliveryEstimate
import com.paypal.android.remitkit.data.checkout.model.DestinationServiceMetadata
import com.paypal.android.remitkit.data.checkout.model.Disclosures
import com.paypal.android.remitkit.data.checkout.model.FundingPlan
import com.paypal.android.remitkit.data.checkout.model.OrderItem
import com.paypal.android.remitkit.data.checkout.model.OrderLink
import o.PropertyValidator

/**
 * Response data for a remittance order.
 *
 * @property id Unique identifier of the remittance order
 * @property item Transaction item details
 * @property fundingPlan Funding plan of the order
 * @property links List of links for the order
 * @property deliveryEstimate Estimated delivery, serialized as "eta" (optional)
 * @property disclosures Disclosures for the order
 * @property authorizationDetails Details about authorization
 * @property destinationServiceMetadata Metadata from destination service (optional)
 */
data class OrderResponse(
    val id: String,
    val item: OrderItem,
    val fundingPlan: FundingPlan,
    val links: List<OrderLink>,
    @field:PropertyValidator("eta")
    val deliveryEstimate: DeliveryEstimate?,
    val disclosures: Disclosures,
    val authorizationDetails: AuthorizationDetails,
    val destinationServiceMetadata: DestinationServiceMetadata?
)
