/*
 * Defines the fixed set of keys naming fields in review models, including an UNKNOWN entry.
 */
package com.lorletro.android.review.model

enum class ReviewFieldKey {
    DISBURSEMENT_TO,
    ETA,
    EXCHANGE_RATE,
    FEE,
    DISCOUNT,
    PAYING_WITH,
    RECIPIENT,
    RECIPIENT_RECEIVES,
    TOTAL_YOU_PAY,
    UNKNOWN,
    YOU_ARE_SENDING
}
