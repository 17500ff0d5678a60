/*
 * Holds a payment source's id, name and PaymentSourceType, plus a nullable payment type, detailed
 * name and prefunding instrument.
 */
package com.paypal.android.remitkit.data.mobile.model

import o.PropertyValidator

data class SendAgainPaymentSource(
    val id: String,
    val name: String,
    val paymentType: String?,
    val type: PaymentSourceType,
    val nameWithTypeDetails: String?,
    @field:PropertyValidator(`ImageDecoder$OnHeaderDecodedListener` = "preFundingInstrument") val prefundingInstrument: PrefundingInstrument?
)
