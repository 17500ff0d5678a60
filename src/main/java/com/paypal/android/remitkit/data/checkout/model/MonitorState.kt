/*
 * Three monitor states, read from JSON through MonitorStateDeserializer instead of Jackson's
 * default enum name matching.
 */
package com.paypal.android.remitkit.data.checkout.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.paypal.android.remitkit.data.checkout.json.MonitorStateDeserializer

@JsonDeserialize(using = MonitorStateDeserializer::class)
enum class MonitorState {
    PROCESSING,
    READY,
    ERROR
}
