/*
 * Parses a reply carrying a single required contextId string, read from the JSON when the object
 * is built. The nested property set declares only that key, and getPropertySetClass returns it.
 */
package com.paypal.android.foundation.auth.operations

import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.IMutableDataObject
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.Property
import com.paypal.android.foundation.core.model.PropertySet
import com.paypal.android.foundation.core.model.PropertyTraits
import org.json.JSONObject

class ULChallengeContextResult(data: JSONObject, context: ParsingContext) :
    DataObject<IMutableDataObject<*, *>>(data, context) {

    val contextId: String = getString(ChallengeContextResultPropertySet.CONTEXT_ID)

    class ChallengeContextResultPropertySet : PropertySet() {
        override fun defineProperties() {
            super.defineProperties()
            // The key is required but has no nonEmpty trait, so this declaration does not exclude
            // an empty string.
            addProperty(
                Property.createProperty(
                    CONTEXT_ID,
                    PropertyTraits.traits().required(),
                    null
                )
            )
        }

        companion object {
            const val CONTEXT_ID = "contextId"
        }
    }

    /**
     * Returning null means no mutable class is supplied for this result.
     */
    override fun getMutableClass(): Class<*>? {
        return null
    }

    override fun getPropertySetClass(): Class<*>? {
        return ChallengeContextResultPropertySet::class.java
    }
}
