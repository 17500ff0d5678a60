/*
 * Lists status values, looked up by name without regard to case.
 */
package com.lorletro.android.business.transfer.model

enum class Status {
    ATTN_NEEDED,
    AVAILABLE_FOR_PICKUP,
    CANCEL_IN_PROGRESS,
    CANCELLED,
    COMPLETED,
    FINAL_UPDATE,
    ON_TIME,
    ON_TRACK,
    SLIGHT_DELAY,
    UNKNOWN;

    companion object {
        /**
         * Null or unrecognised text maps to UNKNOWN rather than throwing.
         */
        @JvmStatic
        fun fromString(value: String?): Status =
            values().find { it.name.equals(value, true) } ?: UNKNOWN
    }
}
