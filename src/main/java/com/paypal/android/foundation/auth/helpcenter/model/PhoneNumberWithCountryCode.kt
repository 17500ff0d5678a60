/*
 * Models one phone number as a country code and a national number, both kept as strings. The
 * nested HelpCenterContactPhoneNumber set, returned by propertySetClass, registers both keys with
 * required traits, and the init block then copies them into fields with getString.
 * HelpCenterPhoneNumberResult registers this class as the type of its two phone-number properties.
 */
package com.paypal.android.foundation.auth.helpcenter.model

import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.IMutableDataObject
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.Property
import com.paypal.android.foundation.core.model.PropertySet
import com.paypal.android.foundation.core.model.PropertyTraits
import org.json.JSONObject

class PhoneNumberWithCountryCode(json: JSONObject, context: ParsingContext) : DataObject<IMutableDataObject<*, *>>(json, context) {

    companion object {
        private const val KEY_COUNTRY_CODE = "country_code"
        private const val KEY_NATIONAL_NUMBER = "national_number"
    }

    @JvmField
    val countryCode: String
    val nationalNumber: String

    override val mutableClass: Class<*>?
        get() = null

    override val propertySetClass: Class<HelpCenterContactPhoneNumber>
        get() = HelpCenterContactPhoneNumber::class.java

    class HelpCenterContactPhoneNumber : PropertySet() {

        override fun registerProperties() {
            super.registerProperties()

            addProperty(Property.createProperty(KEY_COUNTRY_CODE, PropertyTraits.create().required(), null))
            addProperty(Property.createProperty(KEY_NATIONAL_NUMBER, PropertyTraits.create().required(), null))
        }
    }

    init {
        countryCode = getString(KEY_COUNTRY_CODE)
        nationalNumber = getString(KEY_NATIONAL_NUMBER)
    }
}
