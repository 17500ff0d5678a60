package com.lorletro.android.analytics.model;

/**
 * Mutable holder for transfer details, kept as strings. Each field starts null and stays null
 * until its setter runs, so a reader must handle fields that were never set. Each field matches
 * one transfer key in MixPanelProperty; for example, sendingAmount goes with SENDING_AMOUNT.
 * Amounts and rates are stored as given, with no parsing or formatting here.
 */
public class MixPanelXferInfo {
    private String recipientCountry;
    private String sendingAmount;
    private String receivingAmount;
    private String receivingCurrency;
    private String transferFee;
    private String exchangeRate;
    private String disbursementType;
    private String paymentType;

    public String getRecipientCountry() {
        return recipientCountry;
    }

    public void setRecipientCountry(String recipientCountry) {
        this.recipientCountry = recipientCountry;
    }

    public String getSendingAmount() {
        return sendingAmount;
    }

    public void setSendingAmount(String sendingAmount) {
        this.sendingAmount = sendingAmount;
    }

    public String getReceivingAmount() {
        return receivingAmount;
    }

    public void setReceivingAmount(String receivingAmount) {
        this.receivingAmount = receivingAmount;
    }

    public String getReceivingCurrency() {
        return receivingCurrency;
    }

    public void setReceivingCurrency(String receivingCurrency) {
        this.receivingCurrency = receivingCurrency;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getDisbursementType() {
        return disbursementType;
    }

    public void setDisbursementType(String disbursementType) {
        this.disbursementType = disbursementType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
