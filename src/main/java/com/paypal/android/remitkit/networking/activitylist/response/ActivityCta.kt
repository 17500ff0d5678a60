/*
 * Response model holding one required, non-null text string.
 */
package com.paypal.android.remitkit.networking.activitylist.response

data class ActivityCta(
    val text: String,
)
