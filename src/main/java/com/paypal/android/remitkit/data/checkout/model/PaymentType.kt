/*
 * Lists the payment types a quote can carry; Gson decodes JSON values through
 * PaymentTypeDeserializer instead of default enum matching.
 */
package com.paypal.android.remitkit.data.checkout.model

import com.google.gson.annotations.JsonAdapter
import com.paypal.android.remitkit.data.checkout.json.PaymentTypeDeserializer

@JsonAdapter(PaymentTypeDeserializer::class)
enum class PaymentType {
    ACH,
    CREDIT_CARD,
    DEBIT_CARD,
    PAYPAL_BALANCE,
    UNSUPPORTED
}
