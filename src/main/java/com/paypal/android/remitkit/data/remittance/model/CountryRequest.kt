/*
 * Carries a country code and a currency code for a request.
 */
package com.paypal.android.remitkit.data.remittance.model

data class CountryRequest(
    val countryCode: String,
    val currencyCode: String
)
