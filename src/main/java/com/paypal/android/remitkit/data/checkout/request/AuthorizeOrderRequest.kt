package com.paypal.android.remitkit.data.checkout.request

import com.paypal.android.remitkit.data.checkout.model.AuthorizationEvent
import com.paypal.android.remitkit.data.checkout.model.AuthorizeOrderFingerprint

/**
 * Request data for authorizing a remittance order.
 *
 * @property id Order ID
 * @property payPalClientMetadataId Client metadata ID
 * @property userAgent User agent string
 * @property affiliateTag Affiliate tag
 * @property fingerprint Fingerprint data
 * @property authorizationEvent Authorization event data
 */
data class AuthorizeOrderRequest(
    private val id: String,
    private val payPalClientMetadataId: String,
    private val userAgent: String,
    private val affiliateTag: String,
    private val fingerprint: AuthorizeOrderFingerprint,
    private val authorizationEvent: AuthorizationEvent
)
