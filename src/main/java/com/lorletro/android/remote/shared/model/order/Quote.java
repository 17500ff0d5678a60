/*
 * A mutable quote carrying the amounts of one rate option. It holds sending, receiving, fee,
 * discount and total cost as Money, a disbursement ExchangeRate, and string fields for amount
 * target, disbursement type and payment type. Quotes holds a list of these and marks one as
 * selected. Each setter stores its value as given and each getter returns it. No amount is derived
 * from the others here, so totalCost is not computed from sending, fee and discount.
 */
package com.lorletro.android.remote.shared.model.order;

public class Quote {
    /**
     * A plain string with no check on its value, null until set.
     */
    private String amountTarget;
    private ExchangeRate disbursementExchangeRate;
    private String disbursementType;
    /**
     * The Money fields stay null until set, so callers reading an amount, such as the discount on
     * a quote that has none, must handle null.
     */
    private Money discountAmount;
    private Money feeAmount;
    private String paymentType;
    private Money receivingAmount;
    private Money sendingAmount;
    private Money totalCost;

    public String getAmountTarget() {
        return amountTarget;
    }

    public ExchangeRate getDisbursementExchangeRate() {
        return disbursementExchangeRate;
    }

    public String getDisbursementType() {
        return disbursementType;
    }

    public Money getDiscountAmount() {
        return discountAmount;
    }

    public Money getFeeAmount() {
        return feeAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Money getReceivingAmount() {
        return receivingAmount;
    }

    public Money getSendingAmount() {
        return sendingAmount;
    }

    public Money getTotalCost() {
        return totalCost;
    }

    public void setAmountTarget(String amountTarget) {
        this.amountTarget = amountTarget;
    }

    public void setDisbursementExchangeRate(ExchangeRate disbursementExchangeRate) {
        this.disbursementExchangeRate = disbursementExchangeRate;
    }

    public void setDisbursementType(String disbursementType) {
        this.disbursementType = disbursementType;
    }

    public void setDiscountAmount(Money discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFeeAmount(Money feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setReceivingAmount(Money receivingAmount) {
        this.receivingAmount = receivingAmount;
    }

    public void setSendingAmount(Money sendingAmount) {
        this.sendingAmount = sendingAmount;
    }

    public void setTotalCost(Money totalCost) {
        this.totalCost = totalCost;
    }

}
