/*
 * Fixed set of three badge statuses, which Gson matches by constant name.
 */
package com.paypal.android.remitkit.networking.activitylist.response

enum class StatusType {
    CANCELLED,
    DELAY,
    ON_HOLD
}
