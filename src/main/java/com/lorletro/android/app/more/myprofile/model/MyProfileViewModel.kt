/*
 * Immutable bundle of four non-null strings: name, email, phone and address.
 */
package com.lorletro.android.app.more.myprofile.model

data class MyProfileViewModel(
        val fullName: String,
        val primaryEmail: String,
        val phoneNumber: String,
        val address: String
)
