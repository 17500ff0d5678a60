package com.lorletro.android.app.transfer.model

/***
 * Defines whether the send or receive amount is the base value
 */
enum class AmountTarget {

    SEND_AMOUNT,
    RECEIVE_AMOUNT;

    companion object {
        /**
         * Null or unrecognised input defaults to SEND_AMOUNT, so the send side is the base value.
         */
        @JvmStatic
        fun fromString(value: String?): AmountTarget =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: SEND_AMOUNT
    }
}
