package com.paypal.android.remitkit.data.checkout.model

/**
 * Country data model representing country information in the API
 *
 * @param name country name
 */
data class Country(
    val name: String
)
