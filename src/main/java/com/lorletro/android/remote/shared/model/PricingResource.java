/*
 * Mutable bundle of pricing parts: destination, funding, exchange rate, and four money amounts for
 * send, receive, fee and total cost. Each field is null until its setter runs. The class does no
 * arithmetic, so nothing here checks that totalCost equals sendAmount plus feeAmount or that
 * receiveAmount follows from the rate; the values stay exactly as set.
 */
package com.lorletro.android.remote.shared.model;

import com.lorletro.android.remote.pricing.model.ExchangeRateValue;
import com.lorletro.android.remote.pricing.model.MoneyResource;
import com.lorletro.android.remote.pricing.model.PricingDestinationResource;
import com.lorletro.android.remote.pricing.model.PricingFundingResource;

public class PricingResource {

    private PricingDestinationResource destination;
    private ExchangeRateValue exchangeRate;
    /**
     * Fee, send, receive and total all share the MoneyResource type, so passing the wrong one of
     * them to a setter still compiles.
     */
    private MoneyResource feeAmount;
    private PricingFundingResource funding;
    private MoneyResource receiveAmount;
    private MoneyResource sendAmount;
    private MoneyResource totalCost;

    public PricingDestinationResource getDestination() {
        return destination;
    }

    public ExchangeRateValue getExchangeRate() {
        return exchangeRate;
    }

    public MoneyResource getFeeAmount() {
        return feeAmount;
    }

    public PricingFundingResource getFunding() {
        return funding;
    }

    public MoneyResource getReceiveAmount() {
        return receiveAmount;
    }

    public MoneyResource getSendAmount() {
        return sendAmount;
    }

    public MoneyResource getTotalCost() {
        return totalCost;
    }

    public void setDestination(PricingDestinationResource destination) {
        this.destination = destination;
    }

    public void setExchangeRate(ExchangeRateValue exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFeeAmount(MoneyResource feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFunding(PricingFundingResource funding) {
        this.funding = funding;
    }

    public void setReceiveAmount(MoneyResource receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setSendAmount(MoneyResource sendAmount) {
        this.sendAmount = sendAmount;
    }

    public void setTotalCost(MoneyResource totalCost) {
        this.totalCost = totalCost;
    }
}
