/*
 * Parcels three optional link configurations, each preceded by an int flag: 0 means null and 1
 * means a LinkConfig follows. Both directions walk forgotEmail, forgotPassword and help in the
 * same order, so each flag stays next to its payload.
 */
package com.paypal.android.platform.core.auth.paypal.ui

import android.os.Parcel
import android.os.Parcelable
import common.LinkType

data class AuthenticationLinks(
    val forgotEmail: LinkConfig? = LinkConfig(LinkType.ForgotEmail),
    val forgotPassword: LinkConfig? = LinkConfig(LinkType.ForgotPassword),
    val help: LinkConfig? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (forgotEmail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            forgotEmail.writeToParcel(parcel, flags)
        }

        if (forgotPassword == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            forgotPassword.writeToParcel(parcel, flags)
        }

        if (help == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            help.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthenticationLinks> {
        override fun createFromParcel(parcel: Parcel): AuthenticationLinks {
            // Any nonzero flag counts as present. Each LinkConfig is read only after its own flag,
            // which keeps the Parcel cursor aligned for the next field.
            val forgotEmail = if (parcel.readInt() == 0) {
                null
            } else {
                LinkConfig.CREATOR.createFromParcel(parcel)
            }
            val forgotPassword = if (parcel.readInt() == 0) {
                null
            } else {
                LinkConfig.CREATOR.createFromParcel(parcel)
            }
            val help = if (parcel.readInt() == 0) {
                null
            } else {
                LinkConfig.CREATOR.createFromParcel(parcel)
            }
            return AuthenticationLinks(forgotEmail, forgotPassword, help)
        }

        override fun newArray(size: Int): Array<AuthenticationLinks?> {
            return arrayOfNulls(size)
        }
    }
}
