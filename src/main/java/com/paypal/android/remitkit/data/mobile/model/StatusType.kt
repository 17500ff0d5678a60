/*
 * Enumerates the three statuses a StatusBadge can hold: cancelled, delay and on hold.
 */
package com.paypal.android.remitkit.data.mobile.model

enum class StatusType {
    CANCELLED, DELAY, ON_HOLD
}
