package com.paypal.android.remitkit.data.activitylist.model

import o.ActivityEmpty
import o.ActivitySummary

/**
 * Represents a simple result from an activity list fetch
 */
internal sealed class ActivityListResult {
    /**
     * totalPages is taken as the server reports it, with no check against the page requested.
     */
    data class Success(
        val summaries: List<ActivitySummary>,
        val totalPages: Int
    ) : ActivityListResult()

    /**
     * Used when the fetch worked but returned no items, carrying the texts to show in that state.
     */
    data class Empty(val activityEmptyList: ActivityEmpty): ActivityListResult()
    object Error : ActivityListResult()
}
