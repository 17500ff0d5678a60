/*
 * Holds fixed human-readable descriptions of error and alert conditions for analytics properties;
 * as const vals they are inlined at each use site, so a changed string only reaches callers once
 * they are recompiled.
 */
package com.lorletro.android.analytics.model

/**
 * Error descriptions used for analytics properties
 */
object ErrorDescription {
    const val CUSTOMER_DESCRIPTION = "Customer Service Alert"
    const val DESTINATION_DESCRIPTION = "Bounce to Marsupial Alert"
    const val FEE_DESCRIPTION = "Fee FX ETA Changed Alert"
    const val PAYMENT_DESCRIPTION = "Payment source error"
    const val REPEAT_TRANSFER_DESCRIPTION = "Repeat transfer alert"
    const val ROUNDING_DESCRIPTION = "Rounding occurred"
    const val SELECTED_PAYMENT_DESCRIPTION = "Selected payment source error"
    const val SEND_LIMIT_DESCRIPTION = "Send limit exhausted"
    const val SPLIT_CURRENCY_DESCRIPTION = "Split currency error"
    const val THREE_DS_ERROR_DESCRIPTION = "3ds error"
    const val TOS_NOT_ACCEPTED_DESCRIPTION = "Terms of service not accepted"
    const val UNDER_MIN_DESCRIPTION = "Sending limit under minimum"
    const val VALIDATION_ERROR_DESCRIPTION = "Error on remittance validation"
    const val VALIDATION_THREE_DS_ERROR_DESCRIPTION = "3ds error from validation"
}
