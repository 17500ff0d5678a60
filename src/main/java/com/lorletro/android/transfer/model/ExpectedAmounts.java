/*
 * Holds the predicted service fee and exchange rate for a transfer. Both are built once in the
 * constructor from the send and receive currency codes and have no setters.
 */
package com.lorletro.android.transfer.model;

import com.lorletro.android.common.util.Assertions;
import com.lorletro.android.mapi.builder.ExchangeRateValueBuilder;
import com.lorletro.android.mapi.builder.MoneyValueBuilder;
import com.lorletro.android.mapi.model.ExchangeRateValue;
import com.lorletro.android.mapi.model.MoneyValue;

import java.math.BigDecimal;

public class ExpectedAmounts {
    private MoneyValue serviceFee;
    private ExchangeRateValue exchangeRate;

    public ExpectedAmounts(String sendCurrency, String receiveCurrency, BigDecimal serviceFeeAmount, BigDecimal exchangeRateAmount) {
        // Only the rate is checked; the fee amount may be null and is handed to the money builder
        // unchanged.
        Assertions.assertArgument(exchangeRateAmount != null, "Exchange must be specified.");
        MoneyValueBuilder moneyValueBuilder = new MoneyValueBuilder();
        ExchangeRateValueBuilder exchangeRateValueBuilder = new ExchangeRateValueBuilder();
        serviceFee = moneyValueBuilder.withCurrencyCode(sendCurrency).withAmount(serviceFeeAmount).build();
        // The rate runs from the send currency as base to the receive currency as target.
        exchangeRate = exchangeRateValueBuilder.withBase(sendCurrency).withTarget(receiveCurrency).withRate(exchangeRateAmount).build();
    }

    public MoneyValue getServiceFee() {
        return serviceFee;
    }

    public ExchangeRateValue getExchangeRate() {
        return exchangeRate;
    }
}
