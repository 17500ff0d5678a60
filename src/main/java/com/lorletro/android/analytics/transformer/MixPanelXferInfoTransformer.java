/*
 * Builds the MixPanelXferInfo analytics record for a money transfer. The input is either a fee
 * quote plus the chosen payment source and disbursement info, or an existing Transfer. Both
 * overloads fill the same eight fields and turn amounts and rates into strings with toString().
 * Both pass the disbursement and payment labels to the two injected transformers.
 */
package com.lorletro.android.analytics.transformer;

import com.lorletro.android.analytics.model.MixPanelXferInfo;
import com.lorletro.android.countries.model.FeeCalculation;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Transfer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MixPanelXferInfoTransformer {

    private MixPanelDisbursementTypeTransformer mixPanelDisbursementTypeTransformer;
    private MixPanelPaymentSourceTransformer mixPanelPaymentSourceTransformer;

    @Inject
    public MixPanelXferInfoTransformer(MixPanelDisbursementTypeTransformer mixPanelDisbursementTypeTransformer,
                                       MixPanelPaymentSourceTransformer mixPanelPaymentSourceTransformer) {
        this.mixPanelDisbursementTypeTransformer = mixPanelDisbursementTypeTransformer;
        this.mixPanelPaymentSourceTransformer = mixPanelPaymentSourceTransformer;
    }

    /**
     * feeCalculation and disbursementInfo must be non-null, as must the quote's send and receive
     * amounts, receive currency, FX object and send rate, since each is dereferenced. A null
     * paymentSource only gives the "Unknown" payment label.
     */
    public MixPanelXferInfo transform(String recipientCountryCode,
                                      FeeCalculation feeCalculation,
                                      String serviceFee,
                                      PaymentSource paymentSource, DisbursementInfo disbursementInfo) {

        MixPanelXferInfo mixPanelXferInfo = new MixPanelXferInfo();

        mixPanelXferInfo.setRecipientCountry(recipientCountryCode);
        mixPanelXferInfo.setSendingAmount(feeCalculation.getSendAmount().toString());
        mixPanelXferInfo.setReceivingAmount(feeCalculation.getReceiveAmount().toString());
        // The currency is stored as its code string, and the fee is taken as given in serviceFee
        // rather than read from the quote.
        mixPanelXferInfo.setReceivingCurrency(feeCalculation.getReceiveCurrency().getCurrencyCode());
        mixPanelXferInfo.setTransferFee(serviceFee);
        // The quote overload reports the send-side FX rate, while the Transfer overload below
        // reports the funding exchange rate.
        mixPanelXferInfo.setExchangeRate(feeCalculation.getFX().getSendFxRate().toString());
        mixPanelXferInfo.setDisbursementType(mixPanelDisbursementTypeTransformer.transform(disbursementInfo.getType()));
        mixPanelXferInfo.setPaymentType(mixPanelPaymentSourceTransformer.transform(paymentSource));

        return mixPanelXferInfo;
    }

    /**
     * latestTransfer must be non-null, along with its profile, both amounts, service fee, funding
     * rate and disbursement info, because each is dereferenced. A null payment source still yields
     * "Unknown".
     */
    public MixPanelXferInfo transform(Transfer latestTransfer) {
        MixPanelXferInfo mixPanelXferInfo = new MixPanelXferInfo();
        // The country comes from the transfer's profile instead of a parameter, and the receive
        // currency below is already a string.
        mixPanelXferInfo.setRecipientCountry(latestTransfer.getProfile().getCountryCode());
        mixPanelXferInfo.setSendingAmount(latestTransfer.getSendAmount().toString());
        mixPanelXferInfo.setReceivingAmount(latestTransfer.getReceiveAmount().toString());
        mixPanelXferInfo.setReceivingCurrency(latestTransfer.getReceiveAmountCurrency());
        mixPanelXferInfo.setTransferFee(latestTransfer.getServiceFeeAmount().toString());
        mixPanelXferInfo.setExchangeRate(latestTransfer.getFundingExchangeRate().toString());
        mixPanelXferInfo.setDisbursementType(mixPanelDisbursementTypeTransformer.transform(latestTransfer.getDisbursementInfo().getType()));
        mixPanelXferInfo.setPaymentType(mixPanelPaymentSourceTransformer.transform(latestTransfer.getPaymentSource()));
        return mixPanelXferInfo;
    }
}
