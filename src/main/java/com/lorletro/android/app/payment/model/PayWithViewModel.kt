/*
 * Holds messages, the payment source lists and an emptiness flag. currentSelection is the only
 * var, so it can change in place.
 */
package com.lorletro.android.app.payment.model

data class PayWithViewModel(
    val errorMessage: String?,
    val alertText: String?,
    val alertLinkText: String?,
    val arePaymentSourcesEmpty: Boolean,
    val paymentSourceTypeViewModels: List<PaymentSourceTypeViewModel>,
    val paymentSourceViewModels: List<PaymentSourceViewModel>,
    var currentSelection: Int
)
