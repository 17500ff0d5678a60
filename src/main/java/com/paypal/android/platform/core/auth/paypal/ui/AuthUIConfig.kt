/*
 * Parcels a theme int together with a nested AuthenticationUIConfig. The int is written first, and
 * then the nested object appends its own fields to the same Parcel.
 */
package com.paypal.android.platform.core.auth.paypal.ui

import android.os.Parcel
import android.os.Parcelable

data class AuthUIConfig(
    val theme: Int = 0,
    val uiConfig: AuthenticationUIConfig = AuthenticationUIConfig()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(theme)
        uiConfig.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthUIConfig> {
        val configKey = "auth-ui-config"

        override fun createFromParcel(parcel: Parcel): AuthUIConfig {
            // readInt must run before the nested createFromParcel, because both read from one
            // Parcel position in the order the writer used.
            return AuthUIConfig(parcel.readInt(), AuthenticationUIConfig.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AuthUIConfig?> {
            return arrayOfNulls(size)
        }
    }
}
