/*
 * Bundles eight display settings: seven enum constants and a free-text title, all parceled as
 * strings. Each enum is written by its name and rebuilt with valueOf, so the write and read
 * sequences must match field for field.
 */
package com.paypal.android.platform.core.auth.paypal.ui

import android.os.Parcel
import android.os.Parcelable
import common.ChangeLabel
import common.EmailContent
import common.LoginContent
import common.LoginHeaderText
import common.LoginSubHeaderText
import common.NextLabel
import common.SignUpContent

data class AuthenticationContent(
    val emailContent: EmailContent = EmailContent.Email,
    val loginContent: LoginContent = LoginContent.Login,
    val signUpContent: SignUpContent = SignUpContent.SignUp,
    var loginHeader: LoginHeaderText = LoginHeaderText.LoginHeader,
    val loginSubHeader: LoginSubHeaderText = LoginSubHeaderText.LoginSubHeader,
    val title: String = "",
    val nextLabel: NextLabel = NextLabel.Next,
    val changeLabel: ChangeLabel = ChangeLabel.Change
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enum names, not ordinals, go into the Parcel, so reading depends on each constant
        // keeping the same name between writer and reader.
        parcel.writeString(emailContent.name)
        parcel.writeString(loginContent.name)
        parcel.writeString(signUpContent.name)
        parcel.writeString(loginHeader.name)
        parcel.writeString(loginSubHeader.name)
        parcel.writeString(title)
        parcel.writeString(nextLabel.name)
        parcel.writeString(changeLabel.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthenticationContent> {
        override fun createFromParcel(parcel: Parcel): AuthenticationContent {
            // Each !! throws if a string is missing. valueOf throws IllegalArgumentException for a
            // name the enum lacks, such as a renamed constant. With the defaults, title
            // round-trips as an empty string.
            return AuthenticationContent(
                EmailContent.valueOf(parcel.readString()!!),
                LoginContent.valueOf(parcel.readString()!!),
                SignUpContent.valueOf(parcel.readString()!!),
                LoginHeaderText.valueOf(parcel.readString()!!),
                LoginSubHeaderText.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                NextLabel.valueOf(parcel.readString()!!),
                ChangeLabel.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AuthenticationContent?> {
            return arrayOfNulls(size)
        }
    }
}
