/*
 * Holds a service reply whose metadata is turned into a map by MetaDataParser once, at
 * construction. The property set declares no properties of its own, so the fields come only from
 * the parser. Equality, hashing and toString are all based on the JSON object and the parsing
 * context passed in.
 */
package com.paypal.android.foundation.auth.model

import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.IMutableDataObject
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.PropertySet
import o.MetaDataParser
import org.json.JSONObject

class ServiceMetaDataResult(
    val data: JSONObject,
    val context: ParsingContext
) : DataObject<IMutableDataObject<*, *>>(data, context) {
    val metaData: Map<String, Any?> = MetaDataParser().parseMetaData(data)

    override fun getMutableClass(): Class<*>? = null

    override fun getPropertySetClass(): Class<*> =
        ServiceMetaDataResultPropertySet::class.java

    internal class ServiceMetaDataResultPropertySet : PropertySet()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceMetaDataResult) return false

        if (data != other.data) return false
        return context == other.context
    }

    /**
     * Combines the same two fields that equals compares, using the usual 31 multiplier, so objects
     * that equals treats as equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + context.hashCode()
        return result
    }

    override fun toString(): String {
        return "ServiceMetaDataResult(data=$data, context=$context)"
    }
}
