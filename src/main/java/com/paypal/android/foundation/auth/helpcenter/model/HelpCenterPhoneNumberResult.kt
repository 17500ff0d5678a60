/*
 * Wraps a parsed help-center response that holds two phone numbers, each a nested
 * PhoneNumberWithCountryCode. The nested HelpCenterPhoneNumberResultPropertySet, named by
 * propertySetClass, registers both keys as typed and required. Once the DataObject constructor
 * returns, the init block reads each value with getValue and casts it to
 * PhoneNumberWithCountryCode.
 */
package com.paypal.android.foundation.auth.helpcenter.model

import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.IMutableDataObject
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.Property
import com.paypal.android.foundation.core.model.PropertySet
import com.paypal.android.foundation.core.model.PropertyTraits
import org.json.JSONObject

class HelpCenterPhoneNumberResult(json: JSONObject, context: ParsingContext) : DataObject<IMutableDataObject<*, *>>(json, context) {

    companion object {
        private const val KEY_PRIMARY_CONTACT_PHONE_NUMBER = "primary_contact_phone_number"
        private const val KEY_MOBILE_PREFERRED_CONTACT_PHONE_NUMBER = "mobile_preferred_contact_phone_number"
    }

    val primaryContactPhoneNumber: PhoneNumberWithCountryCode
    @JvmField
    val mobilePreferredContactPhoneNumber: PhoneNumberWithCountryCode

    override val mutableClass: Class<*>?
        get() = null

    override val propertySetClass: Class<HelpCenterPhoneNumberResultPropertySet>
        get() = HelpCenterPhoneNumberResultPropertySet::class.java

    init {
        // The cast throws if getValue returns null or an object of another type, so construction
        // fails instead of leaving a field unset.
        primaryContactPhoneNumber = getValue(KEY_PRIMARY_CONTACT_PHONE_NUMBER) as PhoneNumberWithCountryCode
        mobilePreferredContactPhoneNumber = getValue(KEY_MOBILE_PREFERRED_CONTACT_PHONE_NUMBER) as PhoneNumberWithCountryCode
    }

    class HelpCenterPhoneNumberResultPropertySet : PropertySet() {

        override fun registerProperties() {
            super.registerProperties()

            // Typed registration passes the same class that the init block casts each value to.
            addProperty(Property.createTypedProperty(KEY_PRIMARY_CONTACT_PHONE_NUMBER, PhoneNumberWithCountryCode::class.java,
                    PropertyTraits.create().required(), null))
            addProperty(Property.createTypedProperty(KEY_MOBILE_PREFERRED_CONTACT_PHONE_NUMBER, PhoneNumberWithCountryCode::class.java,
                    PropertyTraits.create().required(), null))
        }
    }
}
