/*
 * Fluent builder for ExchangeRateValue: withBase, withTarget and withRate each store one field and
 * return the same builder for chaining, and build() copies the current fields into a new
 * ExchangeRateValue.
 */
package com.lorletro.android.mapi.builder;

import com.lorletro.android.mapi.model.ExchangeRateValue;

import java.math.BigDecimal;

import javax.inject.Inject;

public class ExchangeRateValueBuilder {

    private String base;
    private String target;
    private BigDecimal rate;

    @Inject
    public ExchangeRateValueBuilder() {
    }

    /**
     * A field that was never set is passed on as null; calling build() again yields a separate
     * object carrying the same values.
     */
    public ExchangeRateValue build() {
        ExchangeRateValue exchangeRateValue = new ExchangeRateValue();
        exchangeRateValue.setBase(base);
        exchangeRateValue.setTarget(target);
        exchangeRateValue.setRate(rate);
        return exchangeRateValue;
    }

    public ExchangeRateValueBuilder withBase(String base) {
        this.base = base;
        return this;
    }

    public ExchangeRateValueBuilder withTarget(String target) {
        this.target = target;
        return this;
    }

    public ExchangeRateValueBuilder withRate(BigDecimal rate) {
        this.rate = rate;
        return this;
    }
}
