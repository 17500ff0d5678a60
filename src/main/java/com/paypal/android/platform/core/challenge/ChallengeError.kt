/*
 * An IOException carrying four optional challenge error details; two instances are equal when all
 * four details match, and the hash and string forms use the same four.
 */
package com.paypal.android.platform.core.challenge

import java.io.IOException

class ChallengeError(
    @JvmField val code: String? = null,
    @JvmField val displayMessage: String? = null,
    @JvmField val field: String? = null,
    @JvmField val location: String? = "null"
) : IOException() {

    /**
     * Only the four properties are compared; the inherited message, cause and stack trace play no
     * part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeError) return false

        if (code != other.code) return false
        if (displayMessage != other.displayMessage) return false
        if (field != other.field) return false
        return location == other.location
    }

    /**
     * Combines the same four properties with the usual multiplier of 31, a null counting as 0, so
     * equal errors always hash equally.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (displayMessage?.hashCode() ?: 0)
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChallengeError(code=$code, displayMessage=$displayMessage, field=$field, location=$location)"
    }
}
