/*
 * Page of activity-list results decoded by Gson, where total_items and total_pages map by
 * annotation and ctas and fields may be null.
 */
package com.paypal.android.remitkit.networking.activitylist.response

import com.google.gson.annotations.SerializedName

data class ActivityListResponse(
    val items: List<ActivityListItem>,
    @SerializedName("total_items")
    val totalItems: Int,
    @SerializedName("total_pages")
    val totalPages: Int,
    val ctas: List<ActivityCta>?,
    val fields: ActivityFields?
)
