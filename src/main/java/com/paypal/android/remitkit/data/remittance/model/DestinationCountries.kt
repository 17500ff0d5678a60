/*
 * Wraps one selected Country, which holds its code and chosen currency.
 */
package com.paypal.android.remitkit.data.remittance.model

data class DestinationCountries(
    val selected: Country
)
