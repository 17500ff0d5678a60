/*
 * Turns a JSON element into a MessageLevel by comparing the value it reads with each constant's
 * value, and falls back to UNSUPPORTED when nothing matches.
 */
package com.paypal.android.remitkit.data.remittance.json

import com.paypal.android.remitkit.data.remittance.model.MessageLevel
import java.lang.reflect.Type
import o.`Phone$Id$1` as Deserializer
import o.PhoneType as Context
import o.Photo as Element

object MessageLevelDeserializer : Deserializer<MessageLevel> {
    
    override fun deserialize(
        json: Element,
        typeOfT: Type,
        context: Context?
    ): MessageLevel {
        val status = json.`BiometricPrompt$AuthenticationCallback`()
        // An exact match is needed, so "warn" gives WARNING and any unlisted string gives
        // UNSUPPORTED.
        return MessageLevel.values().firstOrNull {
            it.value == status
        } ?: MessageLevel.UNSUPPORTED
    }
}
