/*
 * Lists the message levels that match the strings "error" and "warn", and MessageLevelDeserializer
 * maps any other string to UNSUPPORTED.
 */
package com.paypal.android.remitkit.data.remittance.model

import com.paypal.android.remitkit.data.remittance.json.MessageLevelDeserializer
import o.RangeValidator as Adapter

@Adapter(`ImageDecoder$OnPartialImageListener` = MessageLevelDeserializer::class)
enum class MessageLevel(val value: String? = null)  {
    ERROR("error"),
    WARNING("warn"),
    UNSUPPORTED
}
