/*
 * Wraps exactly one StatusType, so each badge carries a single status.
 */
package com.paypal.android.remitkit.data.mobile.model

data class StatusBadge(
    val type: StatusType
)
