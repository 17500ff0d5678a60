/*
 * Holds activity list items parsed by Gson, plus totals read from the total_items and total_pages
 * keys. The ctas and fields properties are declared nullable.
 */
package com.paypal.android.remitkit.data.mobile.response

import com.google.gson.annotations.SerializedName
import com.paypal.android.remitkit.data.mobile.model.ActivityCta
import com.paypal.android.remitkit.data.mobile.model.ActivityFields
import com.paypal.android.remitkit.data.mobile.model.ActivityListItem

data class ActivityListResponse(
    val items: List<ActivityListItem>,
    @SerializedName("total_items") val totalItems: Int,
    @SerializedName("total_pages") val totalPages: Int,
    val ctas: List<ActivityCta>?,
    val fields: ActivityFields?
)
