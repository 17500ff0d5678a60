/*
 * Response model with one required, non-null mainText string.
 */
package com.paypal.android.remitkit.networking.activitylist.response

data class ActivityFields(
    val mainText: String,
)
