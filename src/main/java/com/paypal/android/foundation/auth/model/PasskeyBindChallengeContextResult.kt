/*
 * Holds a parsed challenge for binding a passkey: a challenge string, an rp object, a user object,
 * a required list of pubKeyCredParams and an optional list of excludeCredentials, keys that match
 * the WebAuthn credential-creation options. Every type here extends DataObject, passes its
 * JSONObject and ParsingContext to that base constructor, then fills its vals by key through the
 * base getters. Each type returns a nested PropertySet from getPropertySetClass that declares the
 * same keys with their traits and, for object and list keys, the nested class to use. The key
 * literals in the vals and the constants in the property sets must change together.
 */
package com.paypal.android.foundation.auth.model

import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.IMutableDataObject
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.Property
import com.paypal.android.foundation.core.model.PropertySet
import com.paypal.android.foundation.core.model.PropertyTraits
import org.json.JSONObject

/**
 * Kotlin runs the DataObject constructor before these property initializers, so every getter call
 * below sees a base object already built from json and context.
 */
class PasskeyBindChallengeContextResult(json: JSONObject, context: ParsingContext): DataObject<IMutableDataObject<*, *>>(json, context) {

    val challenge: String = getString("challenge")
    /**
     * The cast to non-null Rp throws if getObject yields null or another type, so a missing rp
     * fails construction of the whole result; user on the next line behaves the same way.
     */
    val rp: Rp = getObject("rp") as Rp
    val user: User = getObject("user") as User
    /**
     * The generic cast is unchecked: at run time only the List type is verified, so a wrong
     * element type surfaces only when an element is used, and a null result throws here.
     */
    val pubKeyCredParams: List<PubKeyCredParams> = getObject("pubKeyCredParams") as List<PubKeyCredParams>
    /**
     * Unlike pubKeyCredParams, the nullable cast lets an absent list stay null, which fits the
     * optional trait declared for this key.
     */
    val excludeCredentials: List<ExcludeCredentials>? = getObject("excludeCredentials") as List<ExcludeCredentials>?

    override fun getMutableClass(): Class<out IMutableDataObject<*, *>>? {
        // Returning null supplies no mutable class for this result; each nested type returns null
        // in the same way.
        return null
    }

    override fun getPropertySetClass(): Class<*> {
        // Points at the property set that declares the five keys read by the fields above.
        return PasskeyBindChallengeContextResultPropertySet::class.java
    }

    /**
     * Nested object for the rp key; its two strings are read the same way as the outer fields.
     */
    class Rp(json: JSONObject, context: ParsingContext): DataObject<IMutableDataObject<*, *>>(json, context) {
        val id: String = getString("id")
        val name: String = getString("name")

        override fun getMutableClass(): Class<out IMutableDataObject<*, *>>? {
            return null
        }

        override fun getPropertySetClass(): Class<*> {
            return RpPropertySet::class.java
        }

        /**
         * Both keys are mandatory and read-only, in line with the non-null id and name fields.
         */
        class RpPropertySet : PropertySet() {
            companion object {
                const val KEY_RP_id = "id"
                const val KEY_RP_name = "name"
            }

            override fun declareProperties() {
                // Calling super first keeps whatever the base PropertySet declares ahead of the rp
                // keys.
                super.declareProperties()
                addProperty(
                    Property.stringProperty(
                        KEY_RP_id,
                        PropertyTraits.builder().mandatory().readOnly(),
                        null
                    )
                )
                addProperty(
                    Property.stringProperty(
                        KEY_RP_name,
                        PropertyTraits.builder().mandatory().readOnly(),
                        null
                    )
                )
            }
        }
    }

    /**
     * Nested object for the user key; only its id string is read.
     */
    class User(json: JSONObject, context: ParsingContext): DataObject<IMutableDataObject<*, *>>(json, context) {
        val id: String = getString("id")

        override fun getMutableClass(): Class<out IMutableDataObject<*, *>>? {
            return null
        }

        override fun getPropertySetClass(): Class<*> {
            return UserPropertySet::class.java
        }

        class UserPropertySet : PropertySet() {
            companion object {
                const val KEY_User_id = "id"
            }

            override fun declareProperties() {
                super.declareProperties()
                addProperty(
                    Property.stringProperty(
                        KEY_User_id,
                        PropertyTraits.builder().mandatory().readOnly(),
                        null
                    )
                )
            }
        }
    }

    /**
     * One entry of the pubKeyCredParams list, pairing a type string with an integer alg.
     */
    class PubKeyCredParams(json: JSONObject, context: ParsingContext): DataObject<IMutableDataObject<*, *>>(json, context) {
        val type: String = getString("type")
        val alg: Int = getInt("alg")

        override fun getMutableClass(): Class<out IMutableDataObject<*, *>>? {
            return null
        }

        override fun getPropertySetClass(): Class<*> {
            return PubKeyCredParamsPropertySet::class.java
        }

        class PubKeyCredParamsPropertySet : PropertySet() {
            companion object {
                const val KEY_PubKeyCredParams_type = "type"
                const val KEY_PubKeyCredParams_alg = "alg"
            }

            override fun declareProperties() {
                super.declareProperties()
                addProperty(
                    Property.stringProperty(
                        KEY_PubKeyCredParams_type,
                        PropertyTraits.builder().mandatory().readOnly(),
                        null
                    )
                )
                // alg is declared as an int property, which fits the Int field read with getInt.
                addProperty(
                    Property.intProperty(
                        KEY_PubKeyCredParams_alg,
                        PropertyTraits.builder().mandatory(),
                        null
                    )
                )
            }
        }
    }

    /**
     * One entry of the optional excludeCredentials list, holding an id and a type string.
     */
    class ExcludeCredentials(json: JSONObject, context: ParsingContext) : DataObject<IMutableDataObject<*, *>>(json, context) {
        val id: String = getString("id")
        val type: String = getString("type")

        override fun getMutableClass(): Class<out IMutableDataObject<*, *>>? {
            return null
        }

        override fun getPropertySetClass(): Class<*> {
            return ExcludeCredentialsPropertySet::class.java
        }

        class ExcludeCredentialsPropertySet : PropertySet() {
            companion object {
                const val KEY_ExcludeCredentials_id = "id"
                const val KEY_ExcludeCredentials_type = "type"
            }

            override fun declareProperties() {
                super.declareProperties()
                addProperty(
                    Property.stringProperty(
                        KEY_ExcludeCredentials_id,
                        PropertyTraits.builder().optional(),
                        null
                    )
                )
                addProperty(
                    Property.stringProperty(
                        KEY_ExcludeCredentials_type,
                        PropertyTraits.builder().optional(),
                        null
                    )
                )
            }
        }
    }

    /**
     * Declares the five top-level keys; its object and list properties name the nested classes
     * that the outer fields are cast to.
     */
    class PasskeyBindChallengeContextResultPropertySet : PropertySet() {
        companion object {
            const val KEY_ChallengeContextResult_challenge = "challenge"
            const val KEY_ChallengeContextResult_rp = "rp"
            const val KEY_ChallengeContextResult_user = "user"
            const val KEY_ChallengeContextResult_pubKeyCredParams = "pubKeyCredParams"
            const val KEY_ChallengeContextResult_excludeCredentials = "excludeCredentials"
        }

        override fun declareProperties() {
            super.declareProperties()
            addProperty(
                Property.stringProperty(
                    KEY_ChallengeContextResult_challenge,
                    PropertyTraits.builder().mandatory().readOnly(),
                    null
                )
            )
            // rp and user are object properties bound to Rp and User, so renaming either nested
            // class or changing its key means updating this declaration and the matching cast
            // together.
            addProperty(
                Property.objectProperty(
                    KEY_ChallengeContextResult_rp,
                    Rp::class.java,
                    PropertyTraits.builder().mandatory(),
                    null
                )
            )
            addProperty(
                Property.objectProperty(
                    KEY_ChallengeContextResult_user,
                    User::class.java,
                    PropertyTraits.builder().mandatory(),
                    null
                )
            )
            // pubKeyCredParams is a mandatory list of PubKeyCredParams, while excludeCredentials
            // below is optional, matching the non-null and nullable fields.
            addProperty(
                Property.listProperty(
                    KEY_ChallengeContextResult_pubKeyCredParams,
                    PubKeyCredParams::class.java,
                    PropertyTraits.builder().mandatory(),
                    null
                )
            )
            addProperty(
                Property.listProperty(
                    KEY_ChallengeContextResult_excludeCredentials,
                    ExcludeCredentials::class.java,
                    PropertyTraits.builder().optional(),
                    null
                )
            )
        }
    }
}
