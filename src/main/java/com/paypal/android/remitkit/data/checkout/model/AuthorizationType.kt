package com.paypal.android.remitkit.data.checkout.model

import com.paypal.android.remitkit.data.checkout.json.AuthorizationTypeDeserializer

import o.JsonAdapter

/**
 * The specific order authorization type partner approved
 *
 * @property value use to map with json value
 */
@JsonAdapter(AuthorizationTypeDeserializer::class)
enum class AuthorizationType(val value: String) {
    /**
     * standard authorization type without details
     */
    STANDARD(value = "standard"),

    /**
     * 3DS authorization type which includes 3DS related details
     */
    THREE_DS(value = "threeDs"),

    /**
     * represents any authorization type not supported in this version of the SDK
     */
    UNSUPPORTED(value = "unsupported")
}
