/*
 * Declares suspend calls that fetch a page of mobile activities and create a send-again request.
 * Each method carries an annotation holding a mobile/v1 path string and returns its response
 * wrapped in PhoneAccount.
 */
package com.paypal.android.remitkit.data.mobile

import com.paypal.android.remitkit.data.mobile.request.CreateSendAgainRequest
import com.paypal.android.remitkit.data.mobile.response.ActivityListResponse
import com.paypal.android.remitkit.data.mobile.response.SendAgainResponse
import o.CellIdentityGsm
import o.CellInfoGsm
import o.CellSignalStrengthTdscdma
import o.PhoneAccount
import o.ServiceState

internal interface MobileAPI {

    /**
     * A caller that passes only page gets a pageSize of 10.
     */
    @CellInfoGsm(`FragmentManager$FragmentLifecycleCallbacks` = "mobile/v1/activities")
    suspend fun fetchActivityList(
        @ServiceState(`AppComponentFactory` = "page") page: Int,
        @ServiceState(`AppComponentFactory` = "pageSize") pageSize: Int = 10
    ): PhoneAccount<ActivityListResponse>

    @CellSignalStrengthTdscdma(`ImageDecoder$OnPartialImageListener` = "mobile/v1/quicksend")
    suspend fun createSendAgain(
        @CellIdentityGsm createSendAgainRequest: CreateSendAgainRequest
    ): PhoneAccount<SendAgainResponse>
}
