/*
 * Turns a JSON string into a PaymentType by matching its upper-cased text against the constant
 * names, and falls back to UNSUPPORTED when none match.
 */
package com.paypal.android.remitkit.data.checkout.json

import com.paypal.android.remitkit.data.checkout.model.PaymentType

import java.lang.reflect.Type
import java.util.Locale

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

object PaymentTypeDeserializer : JsonDeserializer<PaymentType> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): PaymentType {
        // Locale.US keeps the upper-casing the same on every device locale, so the text matches
        // constant names in any letter case.
        val value = json.asString.uppercase(Locale.US)
        return try {
            PaymentType.valueOf(value)
        } catch (t: Exception) {
            PaymentType.UNSUPPORTED
        }
    }
}
