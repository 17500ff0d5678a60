/*
 * Holds one quote amount, and because the constructor is private, source() and target() each set
 * one side and leave the other null.
 */
package com.paypal.android.remitkit.data.remittance.model

import java.math.BigDecimal

data class QuoteRequest private constructor(
    val sourceAmount: BigDecimal?,
    val targetAmount: BigDecimal?
) {

    companion object {
        fun source(sourceAmount: BigDecimal) =
            QuoteRequest(sourceAmount, null)

        fun target(targetAmount: BigDecimal) =
            QuoteRequest(null, targetAmount)
    }
}
