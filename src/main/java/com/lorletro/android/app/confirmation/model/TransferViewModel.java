/*
 * Immutable, serializable bundle of text values that describe a transfer (transaction number,
 * headings, recipient, amount and disbursement details) plus a DisbursementType. Each field is set
 * once in the constructor and exposed by a getter.
 */
package com.lorletro.android.app.confirmation.model;

import com.lorletro.android.app.model.DisbursementType;

import java.io.Serializable;

public class TransferViewModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String transactionNumber;

    private final String subHeader;

    private final String disbursementDetails;

    private final String recipientName;

    /**
     * Kept as a String, so no arithmetic or rounding happens here; the currency is held separately
     * in amountCurrency.
     */
    private final String amount;

    private final String amountCurrency;

    private final DisbursementType disbursementType;

    private final String disbursementInfo;

    /**
     * Takes eight arguments, seven of them Strings, and nothing checks their order, so swapping
     * two String arguments compiles without any warning.
     */
    public TransferViewModel(String transactionNumber, String subHeader,
                             String disbursementDetails, String recipientName, String amount,
                             String amountCurrency, DisbursementType disbursementType, String disbursementInfo) {
        this.transactionNumber = transactionNumber;
        this.subHeader = subHeader;
        this.disbursementDetails = disbursementDetails;
        this.recipientName = recipientName;
        this.amount = amount;
        this.amountCurrency = amountCurrency;
        this.disbursementType = disbursementType;
        this.disbursementInfo = disbursementInfo;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }

    public String getDisbursementDetails() {
        return disbursementDetails;
    }

    public String getDisbursementInfo() {
        return disbursementInfo;
    }

    public DisbursementType getDisbursementType() {
        return disbursementType;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }
}
