/*
 * Mutable transfer record with identifiers (id, recipientId, transactionNumber), a send time, the
 * recipient's profile, four MoneyValue amounts, an exchange rate, a payment source, a status and a
 * DisbursementInfo that describes delivery. Setters fill every field on its own, so this class
 * neither computes any amount nor checks one against another. toString renders nested objects
 * through their own toString.
 */
package com.lorletro.android.remote.moola.model;

import com.lorletro.android.remote.shared.model.RecipientProfile;

import java.util.Date;

/**
 * A Transfer Resource.
 */
public class Transfer {

    /**
     * A plain String, unlike the MoneyValue amounts below, and this class does not parse or format
     * it.
     */
    private String amountTarget;

    /**
     * Stored as given; this class never derives receiveAmount from sendAmount and this rate.
     */
    private ExchangeRateValue disbursementExchangeRate;

    private DisbursementInfo disbursementInfo;

    private MoneyValue fundingAmount;

    private String id;

    private PaymentSource paymentSource;

    private MoneyValue receiveAmount;

    /**
     * recipientId and recipientProfile are set separately, and nothing here keeps them consistent.
     */
    private String recipientId;

    private RecipientProfile recipientProfile;

    private MoneyValue sendAmount;

    /**
     * Because java.util.Date is imported, this fully qualified type is the same class as Date; the
     * setter stores the same mutable instance that the getter returns.
     */
    private java.util.Date sent;

    private MoneyValue serviceFeeAmount;

    private TransferStatus status;

    private String transactionNumber;

    /**
     * Prints in a different order from the declarations: identifiers and sent come first, then
     * amounts, then disbursementInfo, paymentSource and status. Nested multi-line output such as
     * DisbursementInfo is inserted with no extra indent.
     */
    @Override
    public String toString() {
        return "class Transfer {\n" +
          "  id: " + id + "\n" +
          "  recipientId: " + recipientId + "\n" +
          "  transactionNumber: " + transactionNumber + "\n" +
          "  sent: " + sent + "\n" +
          "  recipientProfile: " + recipientProfile + "\n" +
          "  sendAmount: " + sendAmount + "\n" +
          "  receiveAmount: " + receiveAmount + "\n" +
          "  amountTarget: " + amountTarget + "\n" +
          "  disbursementExchangeRate: " + disbursementExchangeRate + "\n" +
          "  serviceFeeAmount: " + serviceFeeAmount + "\n" +
          "  fundingAmount: " + fundingAmount + "\n" +
          "  disbursementInfo: " + disbursementInfo + "\n" +
          "  paymentSource: " + paymentSource + "\n" +
          "  status: " + status + "\n" +
          "}\n";
    }

    public String getAmountTarget() {
        return amountTarget;
    }

    public ExchangeRateValue getDisbursementExchangeRate() {
        return disbursementExchangeRate;
    }

    public DisbursementInfo getDisbursementInfo() {
        return disbursementInfo;
    }

    public MoneyValue getFundingAmount() {
        return fundingAmount;
    }

    public String getId() {
        return id;
    }

    public PaymentSource getPaymentSource() {
        return paymentSource;
    }

    public MoneyValue getReceiveAmount() {
        return receiveAmount;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public RecipientProfile getRecipientProfile() {
        return recipientProfile;
    }

    public MoneyValue getSendAmount() {
        return sendAmount;
    }

    public java.util.Date getSent() {
        return sent;
    }

    public MoneyValue getServiceFeeAmount() {
        return serviceFeeAmount;
    }

    public TransferStatus getStatus() {
        return status;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    /**
     * Setters assign without any check and accept null.
     */
    public void setAmountTarget(String amountTarget) {
        this.amountTarget = amountTarget;
    }

    public void setDisbursementExchangeRate(ExchangeRateValue disbursementExchangeRate) {
        this.disbursementExchangeRate = disbursementExchangeRate;
    }

    public void setDisbursementInfo(DisbursementInfo disbursementInfo) {
        this.disbursementInfo = disbursementInfo;
    }

    public void setFundingAmount(MoneyValue fundingAmount) {
        this.fundingAmount = fundingAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentSource(PaymentSource paymentSource) {
        this.paymentSource = paymentSource;
    }

    public void setReceiveAmount(MoneyValue receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public void setRecipientProfile(RecipientProfile recipientProfile) {
        this.recipientProfile = recipientProfile;
    }

    public void setSendAmount(MoneyValue sendAmount) {
        this.sendAmount = sendAmount;
    }

    public void setSent(java.util.Date sent) {
        this.sent = sent;
    }

    public void setServiceFeeAmount(MoneyValue serviceFeeAmount) {
        this.serviceFeeAmount = serviceFeeAmount;
    }

    public void setStatus(TransferStatus status) {
        this.status = status;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
