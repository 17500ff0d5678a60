/*
 * Carries three optional tracking strings through a Parcel. writeToParcel writes eventName,
 * screenName and source in that order, and the CREATOR reads them back in the same order to
 * rebuild the object.
 */
package com.paypal.android.platform.core.auth.paypal.tracking

import android.os.Parcel
import android.os.Parcelable

data class EmailConfirmationTrackingDetails(
    val eventName: String? = null,
    val screenName: String? = null,
    val source: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventName)
        parcel.writeString(screenName)
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailConfirmationTrackingDetails> {
        /**
         * Reads must follow the write order exactly, or fields are silently swapped. A null
         * survives the trip because writeString and readString both accept null.
         */
        override fun createFromParcel(parcel: Parcel): EmailConfirmationTrackingDetails {
            return EmailConfirmationTrackingDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmailConfirmationTrackingDetails?> {
            return arrayOfNulls(size)
        }
    }
}
