/*
 * Declares one suspending call that sends a CreateRemittanceRequest as its Body, plus an optional
 * fields string, to the path rol/v1/remittances and returns the RemittanceResponse wrapped in
 * PhoneAccount, so it must run in a coroutine.
 */
package com.paypal.android.remitkit.data.remittance

import com.paypal.android.remitkit.data.common.response.RemittanceResponse
import com.paypal.android.remitkit.data.remittance.request.CreateRemittanceRequest
import o.CellIdentityGsm as Body
import o.CellSignalStrengthTdscdma as Endpoint
import o.PhoneAccount
import o.ServiceState as Tag

interface RemittanceAPI {

    @Endpoint(`ImageDecoder$OnPartialImageListener` = "rol/v1/remittances")
    suspend fun createRemittance(
        @Body request: CreateRemittanceRequest,
        @Tag(AppComponentFactory = "fields", `ImageDecoder$OnPartialImageListener` = true) fields: String?
    ): PhoneAccount<RemittanceResponse>
}
