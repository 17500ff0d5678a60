/*
 * Represents an authentication-client failure as a FailureMessage that can be passed through a
 * Parcel. Its kind, title, suggestion and code all come from a FailureCode enum constant held in
 * one field, while the button labels are fixed strings and no accept label is given. Only the
 * constant's name is written to the parcel, and reading it back resolves that name with valueOf.
 */
package com.paypal.android.platform.core.auth.paypal.messages

import android.os.Parcel
import android.os.Parcelable
import com.paypal.android.foundation.core.message.FailureMessage
import com.paypal.android.foundation.core.message.FailureMessage.Kind

class AuthClientErrorMessage : FailureMessage {
    /**
     * equals, hashCode, getCode and parceling all use only this constant.
     */
    private var authFailureCode: FailureCode

    /**
     * Enum constants are single shared instances, so the var fields message and suggestion are
     * shared by every message that holds the same code. Changing them through one message changes
     * them for all.
     */
    enum class FailureCode(
        val kind: Kind,
        val title: String,
        @JvmField var message: String,
        var suggestion: String
    ) {
        /**
         * This is the only constant, so it is also the fallback when a parceled name cannot be
         * resolved.
         */
        AUTHCLIENT_NO_AUTH_OPTIONS(
            Kind.Unknown,
            "Sorry About That",
            "We’re having some trouble completing your request right now.",
            "UserName"
        );

        override fun toString(): String {
            return "FailureCode {Kind=$kind, Title='$title', Message='$message', Suggestion='$suggestion'}"
        }
    }

    constructor(failureStatusCode: FailureCode) {
        this.authFailureCode = failureStatusCode
    }

    /**
     * Reads back the one string written by writeToParcel. A null string is turned into
     * IllegalArgumentException so it takes the same fallback path as an unknown name.
     */
    private constructor(`in`: Parcel) {
        var code: FailureCode
        try {
            code = FailureCode.valueOf(
                `in`.readString()
                    ?: throw IllegalArgumentException("Required value was null.")
            )
        } catch (e: IllegalArgumentException) {
            // Unknown or missing code names fall back to the only defined code
            code = FailureCode.AUTHCLIENT_NO_AUTH_OPTIONS
        }
        this.authFailureCode = code
    }

    override fun getKind(): Kind {
        return authFailureCode.kind
    }

    override fun getTitle(): String? {
        return authFailureCode.title
    }

    /**
     * Returns the same title as getTitle.
     */
    override fun getDisplayTitle(): String {
        return authFailureCode.title
    }

    override fun getSuggestion(): String {
        return authFailureCode.suggestion
    }

    /**
     * This changes the shared enum constant, not this object. Every message with this code sees
     * the new suggestion. Because only the name is parceled, the change carries over only when the
     * parcel is read in the same process.
     */
    fun updateSuggestion(suggestion: String) {
        authFailureCode.suggestion = suggestion
    }

    override fun getCode(): String {
        return authFailureCode.name
    }

    override fun getRetryButtonText(): String {
        return "Retry"
    }

    override fun getDismissButtonText(): String {
        return "Dismiss"
    }

    override fun getCancelButtonText(): String {
        return "Cancel"
    }

    override fun getDenyButtonText(): String {
        return "Deny"
    }

    override fun getAcceptButtonText(): String? {
        return null
    }

    override fun toString(): String {
        return "AuthClientMessage {mAuthFailureCode=" + authFailureCode.name + "Details=" + authFailureCode + "}"
    }

    /**
     * Two messages are equal when they hold the same code constant. Suggestion text is not
     * compared on its own, because it lives on the constant.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that: AuthClientErrorMessage = other as AuthClientErrorMessage

        return authFailureCode == that.authFailureCode
    }

    override fun hashCode(): Int {
        return authFailureCode.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the name. The message and suggestion fields are not written, so the reader gets
     * whatever the constant holds on its side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authFailureCode.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthClientErrorMessage?> =
            object : Parcelable.Creator<AuthClientErrorMessage?> {
                override fun createFromParcel(`in`: Parcel): AuthClientErrorMessage {
                    return AuthClientErrorMessage(`in`)
                }

                override fun newArray(size: Int): Array<AuthClientErrorMessage?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
