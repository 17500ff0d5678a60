/*
 * Converts server pricing into the ExpectedAmounts model kept on a transfer order. Both currencies
 * and the rate come from the exchange rate, and the fee amount comes from the service fee.
 */
package com.lorletro.android.transfer.transformer;

import com.lorletro.android.common.util.Assertions;
import com.lorletro.android.mapi.model.ExchangeRateValue;
import com.lorletro.android.mapi.model.MoneyValue;
import com.lorletro.android.mapi.model.TransferPricing;
import com.lorletro.android.transfer.model.ExpectedAmounts;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExpectedAmountsTransformer {
    @Inject
    public ExpectedAmountsTransformer() {
    }

    public ExpectedAmounts transform(TransferPricing transferPricing) {
        ExchangeRateValue exchangeRate = transferPricing.getDisbursementExchangeRate();
        MoneyValue serviceFee = transferPricing.getServiceFee();

        // Only the fee's amount is kept, and its currency is taken to be the base, so the two must
        // match. For example, base USD, target MXN, rate 17.5 and a fee of 2.99 USD give
        // ExpectedAmounts(USD, MXN, 2.99, 17.5), while a fee in MXN fails this check.
        Assertions.assertArgument(serviceFee.getCurrencyCode().equals(exchangeRate.getBase()), "service fee's currency should match fx rate's base currency.");

        return new ExpectedAmounts(exchangeRate.getBase(), exchangeRate.getTarget(), serviceFee.getAmount(), exchangeRate.getRate());
    }
}
