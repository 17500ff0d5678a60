package com.paypal.android.remitkit.data.checkout.model

/**
 * Authorization details
 *
 * @property authorizationType specific authorization type the partner approved
 * @property threeDs 3DS related details payload
 */
data class AuthorizationDetails(
    val authorizationType: AuthorizationType,
    val threeDs: ThreeDs?
)
