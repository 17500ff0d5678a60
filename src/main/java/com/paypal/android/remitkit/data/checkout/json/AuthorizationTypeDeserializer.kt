/*
 * Maps a JSON string onto an AuthorizationType by matching it against each constant's value field;
 * AuthorizationType names this object in its JsonAdapter annotation.
 */
package com.paypal.android.remitkit.data.checkout.json

import com.paypal.android.remitkit.data.checkout.model.AuthorizationType

import java.lang.reflect.Type

import o.JsonDeserializationContext
import o.JsonDeserializer
import o.JsonElement

/**
 * Type adapter that Gson can use to convert [AuthorizationType]
 */
object AuthorizationTypeDeserializer : JsonDeserializer<AuthorizationType> {

    /**
     * Matching is exact and case-sensitive: "threeDs" gives THREE_DS, but "THREEDS" or any unknown
     * string falls back to UNSUPPORTED.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): AuthorizationType =
        AuthorizationType.values().firstOrNull { it.value == json.asString }
            ?: AuthorizationType.UNSUPPORTED
}
