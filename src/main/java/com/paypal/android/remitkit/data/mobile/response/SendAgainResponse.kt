/*
 * Carries a send-again reply parsed by Gson: a remittance, a destination, a payment source and
 * optional content.
 */
package com.paypal.android.remitkit.data.mobile.response

import com.google.gson.annotations.SerializedName
import com.paypal.android.remitkit.data.common.response.RemittanceResponse
import com.paypal.android.remitkit.data.mobile.model.Content
import com.paypal.android.remitkit.data.mobile.model.SendAgainDestination
import com.paypal.android.remitkit.data.mobile.model.SendAgainPaymentSource

data class SendAgainResponse(
    val remittance: RemittanceResponse,
    @SerializedName("quicksendDestination") val destination: SendAgainDestination,
    @SerializedName("quicksendPaymentSource") val paymentSource: SendAgainPaymentSource,
    val content: Content?
)
