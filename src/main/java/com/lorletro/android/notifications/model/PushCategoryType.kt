/*
 * Lists push notification categories and resolves a category string to one of them, ignoring case.
 */
package com.lorletro.android.notifications.model

enum class PushCategoryType {
    JOURNEY_A1,
    SIGN_UP,
    UPGRADE_APP,
    UNKNOWN;

    companion object {
        @JvmStatic
        fun fromString(typeString: String?): PushCategoryType {
            for (type in values()) {
                if (type.name.equals(typeString, true)) {
                    return type
                }
            }
            // A null or unknown string gives UNKNOWN rather than null.
            return UNKNOWN
        }
    }
}
