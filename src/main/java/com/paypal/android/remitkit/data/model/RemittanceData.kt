/*
 * Holds a remittance's amounts, exchange rate, fee, discount and total as strings. Rounding and
 * amount error messages are optional, and the send and receive amounts are also kept as raw
 * Doubles.
 */
package com.paypal.android.remitkit.data.model

class RemittanceData(
    val orderItemId: String,
    val sendAmount: String,
    val sendCurrencyCode: String,
    val receiveAmount: String,
    val receiveCurrencyCode: String,
    val exchangeRate: String,
    val fee: String,
    val discount: String,
    val total: String,
    val roundingMessage: String? = null,
    val sendAmountError: String? = null,
    val receiveAmountError: String? = null,
    val rawSendAmount: Double,
    val rawReceiveAmount: Double
)
