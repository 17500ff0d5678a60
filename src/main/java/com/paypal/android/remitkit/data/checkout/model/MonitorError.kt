package com.paypal.android.remitkit.data.checkout.model

/**
 * Model object for a monitor error.
 *
 * @param validationErrors the list of [ValidationError] objects.
 */
class MonitorError(
    val validationErrors: List<ValidationError>
)
