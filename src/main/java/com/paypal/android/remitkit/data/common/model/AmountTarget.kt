/*
 * Names which side of a transfer an entered amount refers to.
 */
package com.paypal.android.remitkit.data.common.model

enum class AmountTarget {
    RECEIVE_AMOUNT,
    SEND_AMOUNT
}
