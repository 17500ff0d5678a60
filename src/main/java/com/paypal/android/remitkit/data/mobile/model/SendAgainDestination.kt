/*
 * Holds a destination's id, name and DisbursementType, plus a name prefix that may be null.
 */
package com.paypal.android.remitkit.data.mobile.model

import com.paypal.android.remitkit.data.common.model.DisbursementType

data class SendAgainDestination(
    val id: String,
    val name: String,
    val type: DisbursementType,
    val namePrefix: String?
)
