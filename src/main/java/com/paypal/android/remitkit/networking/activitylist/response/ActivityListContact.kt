/*
 * Contact data for a list item: initials, name and an integer profileColorGroup.
 */
package com.paypal.android.remitkit.networking.activitylist.response

data class ActivityListContact(
    val initials: String,
    val name: String,
    val profileColorGroup: Int,
)
