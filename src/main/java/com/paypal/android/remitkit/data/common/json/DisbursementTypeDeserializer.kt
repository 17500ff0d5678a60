/*
 * Turns a JSON string into a DisbursementType without failing on unknown values.
 */
package com.paypal.android.remitkit.data.common.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.paypal.android.remitkit.data.common.model.DisbursementType
import java.lang.reflect.Type
import java.util.Locale

internal object DisbursementTypeDeserializer : JsonDeserializer<DisbursementType> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): DisbursementType {
        // Matching ignores case: "mobile_wallet" becomes MOBILE_WALLET. A fixed locale keeps the
        // uppercase result the same on every device.
        val jsonValue = json.asString.uppercase(Locale.US)

        return try {
            DisbursementType.valueOf(jsonValue)
        } catch (e: Exception) {
            DisbursementType.UNSUPPORTED
        }
    }
}
