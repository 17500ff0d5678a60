/*
 * Wraps the single main text string for an activity.
 */
package com.paypal.android.remitkit.data.mobile.model

data class ActivityFields(
    val mainText: String
)
