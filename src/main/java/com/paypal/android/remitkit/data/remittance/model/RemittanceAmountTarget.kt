/*
 * Lists the amount targets that match "receiveAmount" and "sendAmount", and
 * RemittanceAmountTargetDeserializer maps any other string to UNSUPPORTED, whose value is null.
 */
package com.paypal.android.remitkit.data.remittance.model

import com.paypal.android.remitkit.data.remittance.json.RemittanceAmountTargetDeserializer
import o.RangeValidator as Adapter

@Adapter(`ImageDecoder$OnPartialImageListener` = RemittanceAmountTargetDeserializer::class)
enum class RemittanceAmountTarget(val value: String? = null) {

    RECEIVE_AMOUNT("receiveAmount"),

    SEND_AMOUNT("sendAmount"),

    UNSUPPORTED
}
