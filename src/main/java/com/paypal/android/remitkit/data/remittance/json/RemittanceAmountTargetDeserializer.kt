/*
 * Maps a JSON element to a RemittanceAmountTarget by comparing the value it reads with each
 * constant's value, and returns UNSUPPORTED when nothing matches.
 */
package com.paypal.android.remitkit.data.remittance.json

import com.paypal.android.remitkit.data.remittance.model.RemittanceAmountTarget
import java.lang.reflect.Type
import o.`Phone$Id$1` as Deserializer
import o.PhoneType as Context
import o.Photo as Element

internal object RemittanceAmountTargetDeserializer : Deserializer<RemittanceAmountTarget> {

    override fun deserialize(
        json: Element,
        typeOfT: Type,
        context: Context?
    ): RemittanceAmountTarget {
        val status = json.`BiometricPrompt$AuthenticationCallback`()
        // For example "sendAmount" gives SEND_AMOUNT, while a null status would match UNSUPPORTED,
        // whose value is null.
        return RemittanceAmountTarget.values().firstOrNull {
            it.value == status
        } ?: RemittanceAmountTarget.UNSUPPORTED
    }
}
