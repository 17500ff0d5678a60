/*
 * Mutable state of one money transfer. The user and recipient ids are fixed at construction, while
 * the order id, payment source, disbursement info, send amount and expected amounts start as null
 * and are filled in later through setters.
 */
package com.lorletro.android.transfer.model;

import com.lorletro.android.mapi.model.MoneyValue;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.model.PaymentSource;

public class TransferOrder {
    private String userId;
    private String recipientId;
    private String orderId;
    private PaymentSource paymentSource;
    private DisbursementInfo disbursementInfo;
    /**
     * Set from outside by ExpectedAmountsService; changing the send amount, payment source or
     * disbursement info here does not refresh it.
     */
    private ExpectedAmounts expectedAmounts;
    /**
     * ExpectedAmountsService calls getAmount on this while computing a fee, so it must be set
     * whenever a payment source and full country data are present.
     */
    private MoneyValue sendAmount;

    public TransferOrder(String userId, String recipientId) {
        this.userId = userId;
        this.recipientId = recipientId;
    }

    public String getUserId() {
        return userId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public DisbursementInfo getDisbursementInfo() {
        return disbursementInfo;
    }

    public void setDisbursementInfo(DisbursementInfo disbursementInfo) {
        this.disbursementInfo = disbursementInfo;
    }

    public void setPaymentSource(PaymentSource paymentSource) {
        this.paymentSource = paymentSource;
    }

    public PaymentSource getPaymentSource() {
        return paymentSource;
    }

    public MoneyValue getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(MoneyValue sendAmount) {
        this.sendAmount = sendAmount;
    }

    public void setExpectedAmounts(ExpectedAmounts expectedAmounts) {
        this.expectedAmounts = expectedAmounts;
    }

    public ExpectedAmounts getExpectedAmounts() {
        return expectedAmounts;
    }
}
