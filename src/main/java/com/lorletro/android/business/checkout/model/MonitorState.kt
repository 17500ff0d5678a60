/*
 * fromString parses names ignoring case, turning null or unrecognised text into ERROR rather than
 * throwing.
 */
package com.lorletro.android.business.checkout.model

/**
 * State of the checkout monitor.
 */
enum class MonitorState {
    PROCESSING,
    READY,
    ERROR;

    companion object {
        @JvmStatic
        fun fromString(value: String?): MonitorState =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: ERROR
    }
}
