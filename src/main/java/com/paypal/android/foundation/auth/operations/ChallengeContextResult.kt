/*
 * Parses the challenge context reply: a challenge URI, a return URI and an optional success
 * parameter are read from the JSON into fields when the object is built. The nested property set
 * declares the two URIs as required and non-empty and the success parameter as optional.
 * getPropertySetClass links the base class to that set.
 */
package com.paypal.android.foundation.auth.operations

import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.IMutableDataObject
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.Property
import com.paypal.android.foundation.core.model.PropertySet
import com.paypal.android.foundation.core.model.PropertyTraits
import org.json.JSONObject

class ChallengeContextResult(
    data: JSONObject,
    context: ParsingContext
) : DataObject<IMutableDataObject<*, *>>(data, context) {

    val successUriParam: String? = getString(ChallengeContextResultPropertySet.SUCCESSURIPARAM)
    /**
     * This is typed as a non-null String to match the required trait, while successUriParam above
     * is nullable because its key is optional.
     */
    val challengeUri: String = getString(ChallengeContextResultPropertySet.CHALLENGEURI)
    val returnUri: String = getString(ChallengeContextResultPropertySet.RETURNURI)

    class ChallengeContextResultPropertySet : PropertySet() {

        override fun defineProperties() {
            // Calling super.defineProperties() first keeps any properties the base set defines
            // before these three are added.
            super.defineProperties()
            addProperty(
                Property.createProperty(
                    CHALLENGEURI,
                    PropertyTraits.traits().required().nonEmpty(),
                    null
                )
            )
            addProperty(
                Property.createProperty(
                    RETURNURI,
                    PropertyTraits.traits().required().nonEmpty(),
                    null
                )
            )
            addProperty(
                Property.createProperty(
                    SUCCESSURIPARAM,
                    PropertyTraits.traits().optional(),
                    null
                )
            )
        }

        companion object {
            const val CHALLENGEURI = "challengeUri"
            const val RETURNURI = "returnUri"
            const val SUCCESSURIPARAM = "successUriParam"
        }
    }

    override fun getMutableClass(): Class<*>? {
        return null
    }

    override fun getPropertySetClass(): Class<*>? {
        return ChallengeContextResultPropertySet::class.java
    }
}
