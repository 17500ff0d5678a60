/*
 * Parses the result of binding a passkey: two optional credential id strings are read from the
 * JSON through the DataObject base getters, and a PropertySet declares the same two keys as
 * optional.
 */
package com.paypal.android.foundation.auth.model

import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.IMutableDataObject
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.Property
import com.paypal.android.foundation.core.model.PropertySet
import com.paypal.android.foundation.core.model.PropertyTraits
import org.json.JSONObject

class PasskeyBindResult(json: JSONObject, context: ParsingContext): DataObject<IMutableDataObject<*, *>>(json, context) {
    /**
     * Both fields are nullable to match the optional traits declared for these keys.
     */
    val passkeyCredentialId: String? = getString("passkey_credential_id")
    val rawPasskeyCredentialId: String? = getString("raw_passkey_credential_id")
    /**
     * Null means no mutable counterpart is supplied for this result.
     */
    override fun getMutableClass(): Class<out IMutableDataObject<*, *>>? {
        return null
    }

    override fun getPropertySetClass(): Class<*> {
        return PasskeyBindResultPropertySet::class.java
    }

    /**
     * The constants repeat the literal keys used by the two fields, so renaming a key must touch
     * both places.
     */
    class PasskeyBindResultPropertySet : PropertySet() {
        companion object {
            const val KEY_PASSKEY_CREDENTIAL = "passkey_credential_id"
            const val KEY_RAW_PASSKEY_CREDENTIAL = "raw_passkey_credential_id"
        }

        override fun declareProperties() {
            super.declareProperties()
            addProperty(
                Property.stringProperty(
                    KEY_PASSKEY_CREDENTIAL,
                    PropertyTraits.builder().optional(),
                    null
                )
            )
            addProperty(
                Property.stringProperty(
                    KEY_RAW_PASSKEY_CREDENTIAL,
                    PropertyTraits.builder().optional(),
                    null
                )
            )
        }
    }
}
