/*
 * Carries the display values for one payment source, including its fee text, flags and integer
 * ids.
 */
package com.lorletro.android.app.payment.model

data class PaymentSourceViewModel(
    val name: String,
    val imgUrl: String?,
    val fee: String,
    val feeCurrency: String,
    val isWithPayPalLogo: Boolean,
    val isEditable: Boolean,
    val errorMessageId: Int,
    val disclaimerId: Int?
)
