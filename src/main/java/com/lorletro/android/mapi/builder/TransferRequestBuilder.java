/*
 * Assembles a TransferRequest from separately supplied parts: the disbursement info, payment
 * source and order ids, plus the nested MoneyValue and ExchangeRateValue objects that
 * MoneyValueBuilder and ExchangeRateValueBuilder can produce. Each with* method stores one field
 * and returns the same builder, and build() copies every field into a new TransferRequest.
 */
package com.lorletro.android.mapi.builder;

import com.lorletro.android.mapi.model.ExchangeRateValue;
import com.lorletro.android.mapi.model.MoneyValue;
import com.lorletro.android.mapi.model.TransferRequest;

import javax.inject.Inject;

public class TransferRequestBuilder {
    private String disbursementInfoId;
    private String paymentSourceId;
    /**
     * The builder keeps the MoneyValue and ExchangeRateValue objects it was given rather than
     * copies, and passes those same references to the request's setters.
     */
    private MoneyValue sendAmount;
    private ExchangeRateValue expectedExchangeRate;
    private MoneyValue expectedServiceFee;
    private String orderId;

    @Inject
    public TransferRequestBuilder() {
    }

    /**
     * No field is checked; whatever was not set before this call goes into the request as null.
     */
    public TransferRequest build() {
        TransferRequest transferRequest = new TransferRequest ();

        transferRequest.setDisbursementInfoId(disbursementInfoId);
        transferRequest.setPaymentSourceId(paymentSourceId);
        transferRequest.setSendAmount(sendAmount);
        transferRequest.setExpectedExchangeRate(expectedExchangeRate);
        transferRequest.setExpectedServiceFee(expectedServiceFee);
        transferRequest.setOrderId(orderId);

        return transferRequest;
    }

    public TransferRequestBuilder withDisbursementInfoId ( String disbursementInfoId) {
        this.disbursementInfoId = disbursementInfoId;
        return this;
    }

    public TransferRequestBuilder withPaymentSourceId ( String paymentSourceId){
        this.paymentSourceId = paymentSourceId;
        return this;
    }

    public TransferRequestBuilder withSendAmount(MoneyValue sendAmount) {
        this.sendAmount = sendAmount;
        return this;
    }

    public TransferRequestBuilder withExpectedExchangeRate(ExchangeRateValue expectedExchangeRate) {
        this.expectedExchangeRate = expectedExchangeRate;
        return this;
    }

    public TransferRequestBuilder withExpectedServiceFee(MoneyValue expectedServiceFee) {
        this.expectedServiceFee = expectedServiceFee;
        return this;
    }

    public TransferRequestBuilder withOrderId(String orderId) {
        this.orderId = orderId;
        return this;

    }
}
