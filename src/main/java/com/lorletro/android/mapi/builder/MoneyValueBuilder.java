/*
 * Fluent builder for MoneyValue: withAmount and withCurrencyCode store their argument and return
 * this builder, and build() copies both into a new MoneyValue.
 */
package com.lorletro.android.mapi.builder;

import com.lorletro.android.mapi.model.MoneyValue;

import java.math.BigDecimal;

import javax.inject.Inject;

public class MoneyValueBuilder {

    private BigDecimal amount;
    private String currencyCode;

    @Inject
    public MoneyValueBuilder() {
    }

    /**
     * Unset fields reach the MoneyValue as null; the builder keeps its fields, so it can be
     * reused.
     */
    public MoneyValue build() {
        MoneyValue moneyValue = new MoneyValue();
        moneyValue.setAmount(amount);
        moneyValue.setCurrencyCode(currencyCode);
        return moneyValue;
    }

    public MoneyValueBuilder withCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public MoneyValueBuilder withAmount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }
}
