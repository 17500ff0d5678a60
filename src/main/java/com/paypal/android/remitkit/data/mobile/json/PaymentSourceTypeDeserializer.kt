/*
 * Turns a JSON element's string into a PaymentSourceType and maps any unknown value to UNSUPPORTED
 * instead of failing.
 */
package com.paypal.android.remitkit.data.mobile.json

import com.paypal.android.remitkit.data.mobile.model.PaymentSourceType
import java.lang.reflect.Type
import java.util.Locale
import o.`Phone$Id$1`
import o.PhoneType
import o.Photo

internal object PaymentSourceTypeDeserializer : `Phone$Id$1`<PaymentSourceType> {
    override fun deserialize(json: Photo, type: Type, context: PhoneType?): PaymentSourceType {
        return json.`BiometricPrompt$AuthenticationCallback`().let {
            // Uppercasing with Locale.US lets a lowercase value match its constant name whatever
            // the device locale.
            val paymentSourceString = it.uppercase(Locale.US)
            try {
                enumValueOf<PaymentSourceType>(paymentSourceString)
            } catch (exception: Exception) {
                PaymentSourceType.UNSUPPORTED
            }
        }
    }
}
