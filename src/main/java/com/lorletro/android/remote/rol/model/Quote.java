/*
 * Mutable quote record that keeps the send and receive amounts as BigDecimal and the fee, rate,
 * discount, total and type labels as strings exactly as set. Each field is null until its setter
 * runs, and the class does no arithmetic, so nothing checks that total agrees with the other
 * amounts.
 */
package com.lorletro.android.remote.rol.model;

import java.math.BigDecimal;

public class Quote {

    /**
     * BigDecimal keeps exact decimal digits, so an amount like 100.10 is not rounded the way a
     * double would round it.
     */
    private BigDecimal rawSendAmount;
    private BigDecimal rawReceiveAmount;
    private String paymentType;
    /**
     * Held as text rather than numbers, so a caller that must compute with fee, rate, discount or
     * total has to parse them first.
     */
    private String fee;
    private String fxRate;
    private String discountAmount;
    private String disbursementType;
    private String target;
    private String total;

    public String getDisbursementType() {
        return disbursementType;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getFee() {
        return fee;
    }

    public String getFxRate() {
        return fxRate;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public BigDecimal getRawReceiveAmount() {
        return rawReceiveAmount;
    }

    public BigDecimal getRawSendAmount() {
        return rawSendAmount;
    }

    public String getTarget() {
        return target;
    }

    public String getTotal() {
        return total;
    }

    public void setDisbursementType(String disbursementType) {
        this.disbursementType = disbursementType;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFxRate(String fxRate) {
        this.fxRate = fxRate;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRawReceiveAmount(BigDecimal rawReceiveAmount) {
        this.rawReceiveAmount = rawReceiveAmount;
    }

    public void setRawSendAmount(BigDecimal rawSendAmount) {
        this.rawSendAmount = rawSendAmount;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
