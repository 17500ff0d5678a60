/*
 * Models an account action alert for web authentication that adds a merchant name, a money amount
 * and optional image links. The init block reads these from the JSON with JsonConverter, while the
 * nested property set declares the same three keys on top of the base alert properties. Instances
 * are rebuilt from a Parcel through CREATOR, which hands the class token to
 * AccountActionAlert.readFromParcel.
 */
package com.paypal.android.foundation.auth.model

import android.os.Parcel
import android.os.Parcelable
import com.paypal.android.foundation.core.model.MoneyValue
import com.paypal.android.foundation.core.model.ParsingContext
import com.paypal.android.foundation.core.model.Property
import com.paypal.android.foundation.core.model.PropertyTraits
import o.JsonConverter
import org.json.JSONObject

class WebAuthenticationAlert(data: JSONObject?, context: ParsingContext?) :
    AccountActionAlert(data, context) {
        /**
         * This is declared before the init block, so its null initializer runs first and the
         * assignment in init is kept. Moving this line below init would reset the links to null.
         */
        private var imageLinks: ArrayList<String>? = null
        /**
         * This has no initializer, so Kotlin requires the init block to assign both this and
         * amount on every path that completes.
         */
        var merchantName: String
        var amount: MoneyValue

        override fun getPropertySetClass(): Class<*> {
            return WebAuthenticationAlertPropertySet::class.java
        }
    
        class WebAuthenticationAlertPropertySet : AccountActionAlert.AccountActionAlertPropertySet() {
            override fun defineProperties() {
                super.defineProperties()
                addProperty(
                    Property.createProperty(
                        KEY_WebAuthenticationAlert_amount,
                        MoneyValue::class.java,
                        PropertyTraits.traits().required().readOnly(),
                        null
                    )
                )
                addProperty(
                    Property.createProperty(
                        KEY_WebAuthenticationAlert_merchantName,
                        PropertyTraits.traits().required().readOnly(),
                        null
                    )
                )
                addProperty(
                    Property.createArrayProperty(
                        KEY_WebAuthenticationAlert_imageLinks,
                        String::class.java,
                        PropertyTraits.traits().optional(),
                        null
                    )
                )
            }
        }
    
        init {
            val converter = JsonConverter()
            // Image links are read only when the key is present; otherwise imageLinks stays null.
            if (data != null && data.has(KEY_WebAuthenticationAlert_imageLinks)) {
                imageLinks = converter.fromJson(
                    data.get(KEY_WebAuthenticationAlert_imageLinks).toString(),
                    ArrayList<String>().javaClass
                )
            }
            // JSONObject.get throws JSONException when the key is missing, and the cast throws
            // when the value is not a string.
            merchantName = data?.get(KEY_WebAuthenticationAlert_merchantName) as String
            amount = converter.fromJson(
                data!!.get(KEY_WebAuthenticationAlert_amount).toString(),
                MoneyValue::class.java
            )
        }
    
        companion object {
            const val KEY_WebAuthenticationAlert_merchantName = "merchantName"
            const val KEY_WebAuthenticationAlert_amount = "amount"
            const val KEY_WebAuthenticationAlert_imageLinks = "imageLinks"
    
            @JvmField
            val CREATOR = object : Parcelable.Creator<WebAuthenticationAlert> {
    
                override fun createFromParcel(source: Parcel): WebAuthenticationAlert {
                    return AccountActionAlert.readFromParcel(
                        source, WebAuthenticationAlert::class.java
                    ) as WebAuthenticationAlert
                }
    
                override fun newArray(size: Int): Array<WebAuthenticationAlert?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
