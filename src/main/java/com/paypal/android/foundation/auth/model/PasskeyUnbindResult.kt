/*
 * Wraps the JSON reply of a passkey unbind request: the DataObject base is built from the JSON and
 * parsing context, and three optional string values are read once at construction. The nested
 * property set declares the same three keys, and getPropertySetClass points the base class at it.
 */
package com.paypal.android.foundation.auth.model

import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.IMutableDataObject
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.Property
import com.paypal.android.foundation.core.model.PropertySet
import com.paypal.android.foundation.core.model.PropertyTraits
import org.json.JSONObject

class PasskeyUnbindResult(data: JSONObject, context: ParsingContext) :
    DataObject<IMutableDataObject<*, *>>(data, context) {

    /**
     * Each value is read once when the object is built, and each key is declared optional, so any
     * of the three may be null when absent from the reply.
     */
    val outcome: String? = getString(PasskeyUnbindResultPropertySet.KEY_OUTCOME)
    val passkeyCredentialId: String? = getString(PasskeyUnbindResultPropertySet.KEY_PASSKEY_CREDENTIAL)
    val rawPasskeyCredentialId: String? = getString(PasskeyUnbindResultPropertySet.KEY_RAW_PASSKEY_CREDENTIAL)

    override fun getMutableClass(): Class<*>? = null

    override fun getPropertySetClass(): Class<*> =
        PasskeyUnbindResultPropertySet::class.java

    class PasskeyUnbindResultPropertySet : PropertySet() {
        companion object {
            const val KEY_OUTCOME: String = "outcome"
            /**
             * These JSON keys are snake_case, unlike the camelCase keys of the challenge results,
             * and must match the reply exactly.
             */
            const val KEY_PASSKEY_CREDENTIAL: String = "passkey_credential_id"
            const val KEY_RAW_PASSKEY_CREDENTIAL: String = "raw_passkey_credential_id"
        }

        override fun defineProperties() {
            super.defineProperties()
            addProperty(Property.createProperty(KEY_OUTCOME, PropertyTraits.traits().optional(), null))
            addProperty(Property.createProperty(KEY_PASSKEY_CREDENTIAL, PropertyTraits.traits().optional(), null))
            addProperty(Property.createProperty(KEY_RAW_PASSKEY_CREDENTIAL, PropertyTraits.traits().optional(), null))
        }
    }
}
