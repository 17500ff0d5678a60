/*
 * Mutable record pairing an id with an amount and a list of PricingResource entries. Each field is
 * null until set, and the getter returns the stored list itself, so edits through it change this
 * object.
 */
package com.lorletro.android.remote.shared.model;

import java.util.List;

public class PersistentQuoteResource {
    private QuoteAmountResource amount;
    private String id;
    private List<PricingResource> pricing;

    public QuoteAmountResource getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public List<PricingResource> getPricing() {
        return pricing;
    }

    public void setAmount(QuoteAmountResource amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPricing(List<PricingResource> pricing) {
        this.pricing = pricing;
    }
}
