/*
 * Wraps the single Form object returned by a checkout validation call.
 */
package com.paypal.android.remitkit.data.checkout.response

import com.paypal.android.remitkit.data.checkout.model.Form

internal data class ValidationFormResponse(
    val form: Form
)
