/*
 * Pairs a country code with the currency selected for that country.
 */
package com.paypal.android.remitkit.data.remittance.model

data class Country(
    val countryCode: String,
    val selectedCurrency: String
)
