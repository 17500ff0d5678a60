package com.paypal.android.remitkit.data.checkout.json

import com.paypal.android.remitkit.data.checkout.model.MonitorState

import java.lang.reflect.Type
import java.util.Locale

import o.JsonDeserializationContext
import o.JsonDeserializer
import o.JsonElement

/**
 * Type adapter that Gson can use to convert [MonitorState]
 */
object MonitorStateDeserializer : JsonDeserializer<MonitorState> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): MonitorState {
        // Uppercasing with Locale.US keeps the conversion stable on devices with other default
        // locales, where letters such as "i" would otherwise uppercase differently.
        val value = json.asString.uppercase(Locale.US)
        return try {
            // Any value that matches no constant becomes ERROR rather than aborting parsing, so an
            // unknown server state reads as an error state.
            MonitorState.valueOf(value)
        } catch (t: Exception) {
            // TODO get and log problematic value
            MonitorState.ERROR
        }
    }
}
