/*
 * Holds one transfer's fields for display, all as strings except disbursementType; as a data class
 * it compares by value.
 */
package com.lorletro.android.app.transfer.model

import com.lorletro.android.app.model.DisbursementType

data class TransferViewModel(
    val id: String,
    val recipientFullName: String,
    val statusDisplayName: String,
    val sendAmount: String,
    val sendAmountCurrency: String,
    val transactionNumber: String,
    val sentDate: String,
    val disbursementType: DisbursementType
)
