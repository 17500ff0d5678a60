/*
 * Lists payment source kinds; fromString matches names ignoring case and falls back to OTHER,
 * including on null.
 */
package com.lorletro.android.business.transfer.model

enum class PaymentSourceType {
    PAYPAL,
    ACH,
    CARD,
    PAYPAL_BALANCE,
    OTHER;

    companion object {
        @JvmStatic
        fun fromString(value: String?): PaymentSourceType =
            values().find { it.name.equals(value, true) } ?: OTHER
    }

}
