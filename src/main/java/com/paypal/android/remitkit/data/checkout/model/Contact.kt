package com.paypal.android.remitkit.data.checkout.model

/**
 * Data model for contact details for send to and send from individuals
 */
data class Contact(
        val profile: Profile
)
