/*
 * Parses a passkey listing response into an optional list of PasskeyDetails enrollments and an
 * optional sca_account_country flag. PasskeyResult and the nested PasskeyDetails both extend
 * DataObject, pass their JSONObject and ParsingContext to the base constructor, and then read each
 * field by key through the base getters. Each class returns a nested PropertySet from
 * getPropertySetClass; the list property there names PasskeyDetails as its element class, the same
 * type the enrollments field is cast to. Every key in this file is declared optional, and every
 * field is nullable.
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
 * The enrollments cast checks only that the value is a List; its element type rests on the
 * PasskeyDetails class named in PasskeyResultPropertySet.
 */
class PasskeyResult(json: JSONObject, context: ParsingContext): DataObject<IMutableDataObject<*, *>>(json, context) {
    /**
     * Null when the optional "passkey_enrollments" key is absent.
     */
    val enrolledPasskeys: List<PasskeyDetails>? = getObject("passkey_enrollments") as List<PasskeyDetails>?
    val isScaCountryAccount :Boolean? = getBoolean("sca_account_country")

    /**
     * Null: no mutable class is offered here, and PasskeyDetails does the same.
     */
    override fun getMutableClass(): Class<out IMutableDataObject<*, *>>? {
        return null
    }

    override fun getPropertySetClass(): Class<*> {
        return PasskeyResultPropertySet::class.java
    }

    /**
     * One enrolled passkey: credential ids, device name and OS, a created date string and two
     * epoch-valued Long timestamps.
     */
    class PasskeyDetails(json: JSONObject, context: ParsingContext): DataObject<IMutableDataObject<*, *>>(json, context) {
        val credentialId: String? = getString("passkey_credential_id")
        @JvmField val rawCredentialId: String? = getString("raw_passkey_credential_id")
        val deviceName: String? = getString("device_name")
        val deviceOS: String? = getString("device_os")
        @JvmField val createdDate: String? = getString("created_date")
        /**
         * Both epoch values are kept as nullable Longs read with getLong, alongside the separate
         * createdDate string.
         */
        val createdDateInEpoch: Long? = getLong("created_date_in_epoch")
        val lastLoginInEpoch: Long? = getLong("last_login_in_epoch")

        override fun getMutableClass(): Class<out IMutableDataObject<*, *>>? {
            return null
        }

        override fun getPropertySetClass(): Class<*> {
            return PasskeyDetailPropertySet::class.java
        }

        /**
         * Declares all seven detail keys as optional: string properties for the ids, device and
         * date text, and long properties for the two epoch values.
         */
        class PasskeyDetailPropertySet : PropertySet() {
            companion object {
                const val KEY_PASSKEY_CREDENTIAL_ID = "passkey_credential_id"
                const val KEY_RAW_PASSKEY_CREDENTIAL_ID = "raw_passkey_credential_id"
                const val KEY_DEVICE_NAME = "device_name"
                const val KEY_DEVICE_OS = "device_os"
                const val KEY_CREATED_DATE = "created_date"
                const val KEY_CREATED_DATE_IN_EPOCH = "created_date_in_epoch"
                const val KEY_LAST_LOGIN_IN_EPOCH = "last_login_in_epoch"
            }

            override fun declareProperties() {
                // super runs first so any base declarations come ahead of these keys.
                super.declareProperties()
                addProperty(
                    Property.stringProperty(
                        KEY_PASSKEY_CREDENTIAL_ID,
                        PropertyTraits.builder().optional(),
                        null
                    )
                )
                addProperty(
                    Property.stringProperty(
                        KEY_RAW_PASSKEY_CREDENTIAL_ID,
                        PropertyTraits.builder().optional(),
                        null
                    )
                )
                addProperty(
                    Property.stringProperty(
                        KEY_DEVICE_NAME,
                        PropertyTraits.builder().optional(),
                        null
                    )
                )
                addProperty(
                    Property.stringProperty(
                        KEY_DEVICE_OS,
                        PropertyTraits.builder().optional(),
                        null
                    )
                )
                addProperty(
                    Property.stringProperty(
                        KEY_CREATED_DATE,
                        PropertyTraits.builder().optional(),
                        null
                    )
                )
                addProperty(
                    Property.longProperty(
                        KEY_CREATED_DATE_IN_EPOCH,
                        PropertyTraits.builder().optional(),
                        null
                    )
                )
                addProperty(
                    Property.longProperty(
                        KEY_LAST_LOGIN_IN_EPOCH,
                        PropertyTraits.builder().optional(),
                        null
                    )
                )
            }
        }
    }

    /**
     * Declares the enrollments as an optional list whose element class is PasskeyDetails, and the
     * country flag as an optional boolean.
     */
    class PasskeyResultPropertySet : PropertySet() {
        companion object {
            const val KEY_PASSKEY_ENROLLMENTS = "passkey_enrollments"
            const val KEY_SCA_ACCOUNT_COUNTRY = "sca_account_country"
        }

        override fun declareProperties() {
            super.declareProperties()
            addProperty(
                Property.listProperty(
                    KEY_PASSKEY_ENROLLMENTS,
                    PasskeyDetails::class.java,
                    PropertyTraits.builder().optional(),
                    null
                )
            )
            addProperty(
                Property.booleanProperty(
                    KEY_SCA_ACCOUNT_COUNTRY,
                    PropertyTraits.builder().optional(),
                    null
                )
            )
        }
    }
}
