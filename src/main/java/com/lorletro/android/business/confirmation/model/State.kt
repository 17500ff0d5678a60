/*
 * Confirmation outcome; fromString matches names ignoring case, and null or unmatched text becomes
 * UNKNOWN, never an exception.
 */
package com.lorletro.android.business.confirmation.model

enum class State {
    SUCCESS,
    FAILED,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun fromString(value: String?): State =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
