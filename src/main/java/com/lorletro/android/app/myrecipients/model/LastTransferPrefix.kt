/*
 * Maps each transfer kind to a string resource ID, and looks up a kind by name without regard to
 * case.
 */
package com.lorletro.android.app.myrecipients.model

import com.lorletro.android.app.R

enum class LastTransferPrefix(val resId: Int) {
    BILL_PAY(R.string.RecipientList_lastBillPayStatus),
    DELIVERY(R.string.RecipientList_lastDeliveryStatus),
    DEPOSIT(R.string.RecipientList_lastDepositStatus),
    PICKUP(R.string.RecipientList_lastPickupStatus),
    TOP_UP(R.string.RecipientList_lastReloadStatus),
    UPI_DEPOSIT(R.string.RecipientList_lastUpiTransferStatus),
    OTHER(R.string.RecipientList_lastTransferStatus);

    companion object {
        @JvmStatic
        fun fromString(value: String?): LastTransferPrefix {
            for (status in LastTransferPrefix.values()) {
                if (status.name.equals(value, ignoreCase = true)) {
                    return status
                }
            }
            return OTHER
        }
    }
}
