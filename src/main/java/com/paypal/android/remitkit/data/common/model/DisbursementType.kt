/*
 * Disbursement methods, with UNSUPPORTED for values the deserializer cannot match.
 */
package com.paypal.android.remitkit.data.common.model

import com.google.gson.annotations.JsonAdapter
import com.paypal.android.remitkit.data.common.json.DisbursementTypeDeserializer

@JsonAdapter(DisbursementTypeDeserializer::class)
enum class DisbursementType {
    CARD_DEPOSIT,
    DELIVERY,
    DEPOSIT,
    MOBILE_WALLET,
    PICKUP,
    UPI_DEPOSIT,
    UNSUPPORTED
}
