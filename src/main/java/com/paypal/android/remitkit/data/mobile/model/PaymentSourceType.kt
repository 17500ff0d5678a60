/*
 * Lists the kinds of payment source that SendAgainPaymentSource.type can hold, with UNSUPPORTED as
 * one of the four constants.
 */
package com.paypal.android.remitkit.data.mobile.model

import com.paypal.android.remitkit.data.mobile.json.PaymentSourceTypeDeserializer
import o.RangeValidator

/**
 * The annotation names PaymentSourceTypeDeserializer as the class paired with this enum.
 */
@RangeValidator(`ImageDecoder$OnPartialImageListener` = PaymentSourceTypeDeserializer::class)
enum class PaymentSourceType {
    CARD, ACH, PAYPAL_BALANCE, UNSUPPORTED
}
