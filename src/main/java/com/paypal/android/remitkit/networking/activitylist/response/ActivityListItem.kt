/*
 * One activity list entry; statusBadge and summaryLine2 are nullable, and every other field is
 * required.
 */
package com.paypal.android.remitkit.networking.activitylist.response

data class ActivityListItem(
    val contact: ActivityListContact,
    val formattedCreatedDate: String,
    val invoiceId: String,
    val statusBadge: StatusBadge?,
    val summaryLine1: String,
    val summaryLine2: String?,
    val totalAmount: String,
)
