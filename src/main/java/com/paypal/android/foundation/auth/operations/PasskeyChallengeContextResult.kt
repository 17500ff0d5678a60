/*
 * Parses a passkey challenge reply into two required strings, challenge and rpId, read from the
 * JSON when the object is built. Its nested property set has the same simple name as the one in
 * ChallengeContextResult, but it is a separate nested class, so getPropertySetClass returns this
 * file's set.
 */
package com.paypal.android.foundation.auth.operations

import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.IMutableDataObject
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.Property
import com.paypal.android.foundation.core.model.PropertySet
import com.paypal.android.foundation.core.model.PropertyTraits
import org.json.JSONObject

class PasskeyChallengeContextResult(data: JSONObject, context: ParsingContext) :
    DataObject<IMutableDataObject<*, *>>(data, context) {

    /**
     * Both fields are non-null Strings, in step with the required traits declared for their keys
     * below.
     */
    val challenge: String = getString(ChallengeContextResultPropertySet.CHALLENGE)
    val rpId: String = getString(ChallengeContextResultPropertySet.RPID)

    class ChallengeContextResultPropertySet : PropertySet() {

        override fun defineProperties() {
            super.defineProperties()
            // Both keys are required but, unlike the URIs in ChallengeContextResult, they carry no
            // nonEmpty trait.
            addProperty(
                Property.createProperty(
                    CHALLENGE,
                    PropertyTraits.traits().required(),
                    null
                )
            )
            addProperty(
                Property.createProperty(
                    RPID,
                    PropertyTraits.traits().required(),
                    null
                )
            )
        }

        companion object {
            const val CHALLENGE = "challenge"
            const val RPID = "rpId"
        }
    }

    override fun getMutableClass(): Class<*>? {
        return null
    }

    override fun getPropertySetClass(): Class<*>? {
        return ChallengeContextResultPropertySet::class.java
    }
}
