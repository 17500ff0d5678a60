/*
 * Holds an optional bank and an optional account number; either one may be null.
 */
package com.lorletro.android.remote.shared.model.order

data class DestinationAccount(
    val bank: DestinationBank?,
    val number: String?,
)
