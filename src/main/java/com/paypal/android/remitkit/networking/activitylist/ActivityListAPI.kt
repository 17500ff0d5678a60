/*
 * Fetches one page of activities by GET, sending page and pageSize as query parameters; pageSize
 * defaults to 10.
 */
package com.paypal.android.remitkit.networking.activitylist

import com.paypal.android.remitkit.networking.activitylist.response.ActivityListResponse

import common.ApiResponse
import common.GetRequest
import common.QueryParam

interface ActivityListAPI {
    @GetRequest("mobile/v1/activities")
    suspend fun fetchActivityList(
        @QueryParam("page") page: Int,
        @QueryParam("pageSize") pageSize: Int = 10,
    ): ApiResponse<ActivityListResponse>
}
