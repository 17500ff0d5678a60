/*
 * Holds one priced transfer quote read by Gson: sending and receiving amounts, fee, discount,
 * total cost, exchange rate and payment type.
 */
package com.paypal.android.remitkit.data.checkout.model

import com.google.gson.annotations.SerializedName
import com.paypal.android.remitkit.data.common.model.AmountTarget

/**
 * Renamed properties take their values from the JSON keys named in SerializedName, not from the
 * Kotlin names.
 */
data class OrderQuote(
    val amountTarget: AmountTarget,
    @SerializedName("disbursementExchangeRate") val exchangeRate: ExchangeRate,
    val paymentType: PaymentType,
    @SerializedName("receivingAmount") val receiveAmount: MoneyValue,
    @SerializedName("sendingAmount") val sendAmount: MoneyValue,
    val feeAmount: MoneyValue,
    val discountAmount: MoneyValue,
    val totalCost: MoneyValue

)
