/*
 * Turns a user-authentication-details JSON response into typed objects: the top-level result, one
 * challenge per auth option, the data inside a challenge, and the phones inside that data. Each
 * class reads its fields by JSON key in its field initializers. Each class also gives the base
 * class a nested PropertySet that declares those same keys, marks each one required or optional,
 * and names the element class for list and object values. Nested values are read with getValue and
 * cast to the nested result types, so each key and type in a property set has to agree with the
 * cast on its field. getMutableClass returns null in every class.
 */
package com.paypal.android.foundation.auth.operations

import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.IMutableDataObject
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.Property
import com.paypal.android.foundation.core.model.PropertySet
import com.paypal.android.foundation.core.model.PropertyTraits
import org.json.JSONObject

class UserAuthDetailsResult(json: JSONObject, parsingContext: ParsingContext) :
    DataObject<IMutableDataObject<*, *>>(json, parsingContext) {
    @JvmField
    val objectType: String = getString("objectType")

    val isPomaUser: Boolean = getBoolean("isPomaUser", false)

    /**
     * Cast to a non-null List, so a null value throws during construction. This matches
     * authOptions being declared required in the property set.
     */
    val authOptions = getValue("authOptions") as List<String>

    /**
     * This is a nullable cast because the key is optional, so a response without challenges gives
     * null here rather than an empty list.
     */
    val authOptionChallenges = getValue("authOptionChallenges") as List<AuthOptionChallengesResult>?

    val passkeyCredentials = getValue("passkeyCredentialIds") as List<String>?

    override fun getMutableClass(): Class<*>? = null

    /**
     * The base class learns each key's traits from this class. Field names need not match keys:
     * passkeyCredentials is read from the key passkeyCredentialIds.
     */
    override fun getPropertySetClass(): Class<*>? = UserAuthDetailsResultPropertySet::class.java

    /**
     * One challenge tied to one auth option. The option, the challenge type and the nonce are
     * required strings, and challengeData is optional extra detail that holds a phone list.
     */
    class AuthOptionChallengesResult(
        json: JSONObject,
        parsingContext: ParsingContext
    ) : DataObject<IMutableDataObject<*, *>>(json, parsingContext) {
        @JvmField
        val authOption: String = getString("authOption")

        @JvmField
        val challengeType: String = getString("challengeType")

        val nonce: String = getString("nonce")

        /**
         * Nullable because challengeData is declared optional. When the key is present, its value
         * is built as ChallengeDataResult, the class named in the property set below.
         */
        val challengeData = getValue("challengeData") as ChallengeDataResult?

        override fun getMutableClass(): Class<*>? = null

        override fun getPropertySetClass(): Class<*>? = AuthOptionChallengesPropertySet::class.java

        /**
         * Declares the four keys of one challenge: three required strings and an optional object
         * of type ChallengeDataResult.
         */
        class AuthOptionChallengesPropertySet : PropertySet() {
            override fun initialize() {
                super.initialize()
                addProperty(
                    Property.string(
                        "authOption",
                        PropertyTraits.create().required(), null
                    )
                )
                addProperty(
                    Property.string(
                        "challengeType",
                        PropertyTraits.create().required(), null
                    )
                )
                addProperty(
                    Property.string(
                        "nonce",
                        PropertyTraits.create().required(), null
                    )
                )
                addProperty(
                    Property.obj<ChallengeDataResult>(
                        "challengeData",
                        ChallengeDataResult::class.java,
                        PropertyTraits.create().optional(), null
                    )
                )
            }

            companion object
        }
    }

    class ChallengeDataResult(json: JSONObject, parsingContext: ParsingContext) :
        DataObject<IMutableDataObject<*, *>>(json, parsingContext) {
        /**
         * A non-null cast that matches the required phones list, so a missing list throws here.
         */
        val phones = getValue("phones") as List<PhonesResult>

        override fun getMutableClass(): Class<*>? = null

        override fun getPropertySetClass(): Class<*>? = ChallengeDataResultPropertySet::class.java

        class ChallengeDataResultPropertySet : PropertySet() {
            override fun initialize() {
                super.initialize()
                addProperty(
                    Property.list<PhonesResult>(
                        "phones",
                        PhonesResult::class.java,
                        PropertyTraits.create().required(),
                        null
                    )
                )
            }

            companion object
        }
    }

    /**
     * One phone entry inside challenge data. It holds a challenge id, the phone number and the
     * notified flag.
     */
    class PhonesResult(json: JSONObject, parsingContext: ParsingContext) :
        DataObject<IMutableDataObject<*, *>>(json, parsingContext) {
        val challengeId: String = getString("challengeId")

        val phoneNumber: String = getString("phoneNumber")

        val notified: Boolean = getBoolean("notified")

        override fun getMutableClass(): Class<*>? = null

        override fun getPropertySetClass(): Class<*>? = PhonesResultPropertySet::class.java

        class PhonesResultPropertySet : PropertySet() {
            override fun initialize() {
                super.initialize()
                addProperty(
                    Property.string(
                        "challengeId",
                        PropertyTraits.create().required(), null
                    )
                )
                addProperty(
                    Property.string(
                        "phoneNumber",
                        PropertyTraits.create().required(), null
                    )
                )
                addProperty(
                    Property.bool(
                        "notified",
                        PropertyTraits.create().optional(), null
                    )
                )
            }

            companion object
        }
    }

    /**
     * Required keys back the non-null casts above and optional keys back the nullable ones. The
     * exception is isPomaUser, which is read with false passed next to its key.
     */
    class UserAuthDetailsResultPropertySet : PropertySet() {
        override fun initialize() {
            super.initialize()
            // objectType is the only property marked readOnly as well as required.
            addProperty(
                Property.string(
                    "objectType",
                    PropertyTraits.create().required().readOnly(), null
                )
            )
            addProperty(
                Property.bool(
                    "isPomaUser",
                    PropertyTraits.create().optional(), null
                )
            )
            // Each element of the required authOptions list is a plain String.
            addProperty(
                Property.list<String>(
                    "authOptions",
                    String::class.java, PropertyTraits.create().required(), null
                )
            )
            addProperty(
                Property.list<AuthOptionChallengesResult>(
                    "authOptionChallenges",
                    AuthOptionChallengesResult::class.java,
                    PropertyTraits.create().optional(), null
                )
            )
            // Feeds the passkeyCredentials field. If the key string changes, it has to change both
            // here and in that field's getValue call.
            addProperty(
                Property.list<String>(
                    "passkeyCredentialIds",
                    String::class.java, PropertyTraits.create().optional(), null
                )
            )
        }

        companion object
    }
}
