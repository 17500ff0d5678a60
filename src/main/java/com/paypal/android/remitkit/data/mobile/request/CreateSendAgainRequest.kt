package com.paypal.android.remitkit.data.mobile.request

/**
 * Request body for a send-again call; both properties are private, so they exist only to be
 * serialized, not read in code.
 */
data class CreateSendAgainRequest(
    private val transferId: String
) {
    // Constant value sent along with the transfer id
    private val content: String = "SEND_AGAIN_RSDK"
}
