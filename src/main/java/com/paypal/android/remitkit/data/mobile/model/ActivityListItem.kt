/*
 * Describes one activity list row, where statusBadge and summaryLine2 may be null and every other
 * field is required.
 */
package com.paypal.android.remitkit.data.mobile.model

data class ActivityListItem(
    val contact: ActivityListContact,
    val formattedCreatedDate: String,
    val invoiceId: String,
    val statusBadge: StatusBadge?,
    val summaryLine1: String,
    val summaryLine2: String?,
    val totalAmount: String
)
