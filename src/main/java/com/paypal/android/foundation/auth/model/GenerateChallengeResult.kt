/*
 * Holds the nonce and status of a challenge-generation response.
 * GenerateChallengeResultPropertySet registers the two keys, status with required traits and nonce
 * with read-only traits, and the init block copies both into fields.
 */
package com.paypal.android.foundation.auth.model

import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.IMutableDataObject
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.Property
import com.paypal.android.foundation.core.model.PropertySet
import com.paypal.android.foundation.core.model.PropertyTraits
import org.json.JSONObject

class GenerateChallengeResult(json: JSONObject, context: ParsingContext) : DataObject<IMutableDataObject<*, *>>(json, context) {

    val nonce: String
    /**
     * Exposed to Java as a field, while nonce keeps a getter.
     */
    @JvmField
    val status: String

    override val mutableClass: Class<*>?
        get() = null

    /**
     * Typed as Class<*>, unlike the sibling models, which name their property-set class in the
     * return type.
     */
    override val propertySetClass: Class<*>
        get() = GenerateChallengeResultPropertySet::class.java

    class GenerateChallengeResultPropertySet : PropertySet() {

        override fun registerProperties() {
            // Called first so anything the base PropertySet registers is added before nonce and
            // status.
            super.registerProperties()

            addProperty(Property.createProperty(KEY_Nonce, PropertyTraits.create().readOnly().build(), null))
            addProperty(Property.createProperty(KEY_Status, PropertyTraits.create().required(), null))
        }

        companion object {
            const val KEY_Nonce = "nonce"
            const val KEY_Status = "status"
        }
    }

    init {
        // getString runs after the base constructor parsed with
        // GenerateChallengeResultPropertySet; a missing nonce is stored here as an empty
        // string.
        this.nonce = getString(GenerateChallengeResultPropertySet.KEY_Nonce) ?: ""
        this.status = getString(GenerateChallengeResultPropertySet.KEY_Status)
    }
}
