package com.paypal.android.remitkit.data.checkout.model

/**
 * Model object for a monitor resource.
 *
 * @param id The monitor identifier.
 */
data class MonitorResource(
    val id: String
)
