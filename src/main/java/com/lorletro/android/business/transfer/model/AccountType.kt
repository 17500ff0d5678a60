/*
 * Enumerates account kinds and resolves one from a name or, failing that, from a
 * PaymentSourceType.
 */
package com.lorletro.android.business.transfer.model

enum class AccountType {
    PAYPAL,
    CHECKING,
    SAVINGS,
    CREDIT_CARD,
    DEBIT_CARD,
    OTHER;

    companion object {
        @JvmStatic
        fun fromString(value: String?, paymentSourceType: PaymentSourceType?): AccountType =
            value?.let {
                values().find { t -> t.name.equals(it, true) } ?: OTHER
            } ?: when (paymentSourceType) {
                PaymentSourceType.PAYPAL -> PAYPAL
                PaymentSourceType.ACH -> CHECKING
                PaymentSourceType.CARD -> CREDIT_CARD
                else -> OTHER
            }
    }
}
