/*
 * Adds a Parcelable CREATOR to AccountActionAlert, which rebuilds instances from a Parcel through
 * DataObject.readFromParcel given this class.
 */
package com.paypal.android.foundation.auth.model

import android.os.Parcel
import android.os.Parcelable
import com.paypal.android.foundation.core.model.DataObject
import com.paypal.android.foundation.core.model.ParsingContext
import org.json.JSONObject

class AccountCustomerServiceAlert(json: JSONObject, context: ParsingContext?) : AccountActionAlert(json, context) {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountCustomerServiceAlert> {

            override fun createFromParcel(parcel: Parcel): AccountCustomerServiceAlert? {
                return DataObject.readFromParcel<AccountCustomerServiceAlert>(parcel, AccountCustomerServiceAlert::class.java)
            }

            // Returns an all-null array of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<AccountCustomerServiceAlert?> {
                return arrayOfNulls(size)
            }
        }
    }

}
