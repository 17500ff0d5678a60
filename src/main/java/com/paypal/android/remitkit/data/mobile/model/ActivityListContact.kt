/*
 * Describes an activity's contact by initials, name and an integer profile color group.
 */
package com.paypal.android.remitkit.data.mobile.model

data class ActivityListContact(
    val initials: String,
    val name: String,
    val profileColorGroup: Int
)
