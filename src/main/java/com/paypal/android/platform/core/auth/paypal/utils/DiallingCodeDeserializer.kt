/*
 * Converts a JSON array node into a list of DiallingCode values, one per element, by turning each
 * element into an object node and passing it to parseDiallingCode. A null input gives an empty
 * list, and any failure is rethrown as NodeDeserializer.DeserializationException with the node
 * text and the cause.
 */
package com.paypal.android.platform.core.auth.paypal.utils

import java.lang.reflect.Type

import common.DeserializationContext
import common.DiallingCode
import common.Node
import common.NodeDeserializer
import o.ObjectNode

class DiallingCodeDeserializer {

     companion object : NodeDeserializer<List<DiallingCode?>> {
        override fun deserialize(
            json: Node?,
            typeOfT: Type?,
            context: DeserializationContext?
        ): List<DiallingCode?> {
            try {
                if (json == null) return emptyList()
                val result = mutableListOf<DiallingCode>()
                // map runs over the whole array first, so a non-object element fails before any
                // entry is parsed.
                val list = json.asArray().map { it.asObject() }
                list.forEach {
                    val diallingCode = parseDiallingCode(it)
                    result.add(diallingCode)
                }
                return result
            } catch (e : Exception) {
                // Errors from parseDiallingCode also land here and are wrapped a second time,
                // adding the whole array's text.
                throw NodeDeserializer.DeserializationException(
                    "Json read error in DiallingCodeDeserializer: " + json.toString(), e
                )
            }
        }

        fun parseDiallingCode(json: ObjectNode) : DiallingCode {
            val diallingCode : DiallingCode
            try {
                // All four fields are read as text; a failure on any one aborts this entry and,
                // through deserialize, the whole list.
                val countryCode = json["countryCode"].asText()
                val countryName = json["countryName"].asText()
                val countryPhoneCode = json["countryPhoneCode"].asText()
                val phoneFormat = json["phoneFormat"].asText()
                diallingCode = DiallingCode(countryCode, countryName, countryPhoneCode,
                                            phoneFormat)
            } catch (e : Exception) {
                throw NodeDeserializer.DeserializationException(
                    "Json read error in DiallingCodeDeserializer: " + json.toString(), e
                )
            }
            return diallingCode
        }

    }
}
