/*
 * Lists the six ways a remittance may be disbursed.
 */
package com.paypal.android.remitkit.data.model

enum class RemitDisbursementType {
    CARD_DEPOSIT,
    DELIVERY,
    DEPOSIT,
    MOBILE_WALLET,
    PICKUP,
    UPI_DEPOSIT
}
