package com.paypal.android.remitkit.data.checkout.model

/**
 * Authorization event for transaction monitor
 *
 * @property authorizationType what type of authorization event is received
 * @property threeDs the 3DS related details if 3DS verifications requested
 */
data class AuthorizationEvent(
    private val authorizationType: String,
    private val threeDs: ThreeDsAuthorization? = null
)
