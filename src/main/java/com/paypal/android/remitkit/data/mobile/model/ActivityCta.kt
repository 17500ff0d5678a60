/*
 * Holds the text shown for an activity's Cta.
 */
package com.paypal.android.remitkit.data.mobile.model

data class ActivityCta(
    val text: String
)
