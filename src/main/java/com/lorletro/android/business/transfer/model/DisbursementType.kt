/*
 * Lists disbursement types, each flagged as remittance or not and given an analytics label, with a
 * case-insensitive lookup by name.
 */
package com.lorletro.android.business.transfer.model

enum class DisbursementType(val isRemittance: Boolean, val analyticsLabel: String) {
    BILL_PAY(false, "Bill Pay"),
    DEPOSIT(true, "Deposit"),
    DELIVERY(true, "Delivery"),
    /**
     * Shares the label "Unknown" with OTHER, so the label alone cannot tell them apart.
     */
    LEGACY_BILLPAY(false, "Unknown"),
    MOBILE_WALLET(true, "Mobile Wallet"),
    PICKUP(true, "Pickup"),
    TOP_UP(false, "Reload"),
    UPI_DEPOSIT(true, "UPI Deposit"),
    CARD_DEPOSIT(true, "Card Deposit"),
    OTHER(false, "Unknown");

    companion object {
        /**
         * Null or unmatched names give OTHER.
         */
        @JvmStatic
        fun fromString(value: String?): DisbursementType =
            values().find { it.name.equals(value, true) } ?: OTHER
    }
}
