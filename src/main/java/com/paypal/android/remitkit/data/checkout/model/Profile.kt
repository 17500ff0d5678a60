/*
 * Holds a full name and a country as one plain data record.
 */
package com.paypal.android.remitkit.data.checkout.model

data class Profile(
    val fullName: String,
    val country: Country
)
