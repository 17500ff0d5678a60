/*
 * Badge data that carries only a single StatusType value.
 */
package com.paypal.android.remitkit.networking.activitylist.response

data class StatusBadge(
    val type: StatusType
)
