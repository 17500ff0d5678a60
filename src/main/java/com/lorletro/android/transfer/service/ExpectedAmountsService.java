/*
 * Fills in the expected fee and exchange rate of a TransferOrder, either by computing them from
 * the order's disbursement info or by converting a TransferPricing through the transformer. The
 * computing path asks DisbursementInfoService for the product, FX and country resources and runs a
 * FeeCalculation on the send amount. A missing product or country resource gives a null fee rather
 * than an error.
 */
package com.lorletro.android.transfer.service;

import com.lorletro.android.countries.model.CountryResources;
import com.lorletro.android.countries.model.FX;
import com.lorletro.android.countries.model.FeeCalculation;
import com.lorletro.android.countries.model.Product;
import com.lorletro.android.mapi.model.TransferPricing;
import com.lorletro.android.transfer.model.ExpectedAmounts;
import com.lorletro.android.transfer.model.TransferOrder;
import com.lorletro.android.transfer.transformer.ExpectedAmountsTransformer;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.service.DisbursementInfoService;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExpectedAmountsService {
    private final DisbursementInfoService disbursementInfoService;
    private final ExpectedAmountsTransformer expectedAmountsTransformer;

    @Inject
    public ExpectedAmountsService(DisbursementInfoService disbursementInfoService, ExpectedAmountsTransformer expectedAmountsTransformer) {
        this.disbursementInfoService = disbursementInfoService;
        this.expectedAmountsTransformer = expectedAmountsTransformer;
    }

    /**
     * Requires disbursement info on the order, because its currency codes are read
     * unconditionally; if getFX returns null, the null rate makes the ExpectedAmounts constructor
     * assertion fail.
     */
    public void updateExpectedAmountsInTransferOrder(TransferOrder transferOrder) {
        DisbursementInfo disbursementInfo = transferOrder.getDisbursementInfo();

        transferOrder.setExpectedAmounts(new ExpectedAmounts(disbursementInfo.getSendCurrencyCode(),
                disbursementInfo.getReceiveCurrencyCode(),
                getExpectedServiceFeeAmount(transferOrder),
                getExpectedFxAmount(disbursementInfo)));
    }

    public void updateExpectedAmountsInTransferOrder(TransferOrder transferOrder, TransferPricing transferPricing) {
        // A null pricing clears any expected amounts set earlier instead of keeping the old ones.
        if (transferPricing == null) {
            transferOrder.setExpectedAmounts(null);
        } else {
            transferOrder.setExpectedAmounts(expectedAmountsTransformer.transform(transferPricing));
        }
    }

    /**
     * Returns null unless a payment source, product, FX and country resources are all present; for
     * example, an order without a payment source gets a null fee even when FX is known.
     */
    private BigDecimal getExpectedServiceFeeAmount(TransferOrder transferOrder) {
        BigDecimal serviceFeeAmount = null;
        DisbursementInfo disbursementInfo = transferOrder.getDisbursementInfo();
        PaymentSource paymentSource = transferOrder.getPaymentSource();
        if (paymentSource != null) {
            Product product = disbursementInfoService.getProduct(disbursementInfo);
            if (product != null) {
                FX fx = disbursementInfoService.getFX(disbursementInfo);
                if (fx != null) {
                    CountryResources countryResources = disbursementInfoService.getCountryResources(disbursementInfo);
                    if (countryResources != null) {
                        FeeCalculation feeCalculation = new FeeCalculation(fx, product, countryResources.getFees(),
                                countryResources.getReceiveCurrencyForProduct(product));
                        // Reached only when every lookup succeeded; the send amount must be set by
                        // then, and the resulting fee depends on the payment source type.
                        feeCalculation.setSendAmount(transferOrder.getSendAmount().getAmount());
                        serviceFeeAmount = feeCalculation.getServiceFee(paymentSource.getType());
                    }
                }
            }
        }
        return serviceFeeAmount;
    }

    private BigDecimal getExpectedFxAmount(DisbursementInfo disbursementInfo) {
        FX fx = disbursementInfoService.getFX(disbursementInfo);
        // The send-side FX rate becomes the exchange rate in ExpectedAmounts; the result is null
        // when no FX is found.
        return (fx == null) ? null : fx.getSendFxRate();
    }
}
