/*
 * Disbursement destination with an id and type; Gson reads its contact from the JSON key
 * "recipient".
 */
package com.paypal.android.remitkit.data.checkout.model

import com.google.gson.annotations.SerializedName
import com.paypal.android.remitkit.data.common.model.DisbursementType

data class Destination(
    val id: String,
    val type: DisbursementType,
    @field:SerializedName("recipient")
    val contact: Contact
) {

}
