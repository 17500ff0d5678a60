/*
 * Builds a new TransferOrder from a recipient. When the recipient has a latest transfer, the
 * payment source and send amount default from it. Expected amounts are not set here; the caller
 * fills them in afterwards.
 */
package com.lorletro.android.transfer.transformer;

import com.lorletro.android.mapi.builder.MoneyValueBuilder;
import com.lorletro.android.mapi.model.MoneyValue;
import com.lorletro.android.transfer.model.TransferOrder;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.model.Transfer;
import com.lorletro.android.users.service.DisbursementInfoService;
import com.lorletro.android.users.service.PeopleDataService;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransferOrderTransformer {
    private final PeopleDataService peopleDataService;
    private final DisbursementInfoService disbursementInfoService;
    private final MoneyValueBuilder moneyValueBuilder;

    @Inject
    public TransferOrderTransformer(PeopleDataService peopleDataService, DisbursementInfoService disbursementInfoService, MoneyValueBuilder moneyValueBuilder) {
        this.peopleDataService = peopleDataService;
        this.disbursementInfoService = disbursementInfoService;
        this.moneyValueBuilder = moneyValueBuilder;
    }

    public TransferOrder transform(Recipient recipient) {
        TransferOrder transferOrder = new TransferOrder(recipient.getUserId(), recipient.getId());

        // The disbursement info must be set first, because the send currency below is read back
        // from the order.
        transferOrder.setDisbursementInfo(recipient.getLatestDisbursementInfo());
        transferOrder.setPaymentSource(getPaymentSource(recipient));

        // The amount and currency come from different places: the amount from the latest transfer
        // or the product minimum, and the currency always from the disbursement info's send
        // currency.
        MoneyValue moneyValue = moneyValueBuilder
                .withAmount(getSendAmount(recipient.getLatestTransfer(), transferOrder.getDisbursementInfo()))
                .withCurrencyCode(transferOrder.getDisbursementInfo().getSendCurrencyCode())
                .build();

        transferOrder.setSendAmount(moneyValue);

        return transferOrder;
    }

    /**
     * Returns null when there is no earlier transfer; otherwise it looks up the source that the
     * transfer used.
     */
    public PaymentSource getPaymentSource(Recipient recipient) {
        Transfer latestTransfer = recipient.getLatestTransfer();
        return (latestTransfer == null) ? null : peopleDataService.getPaymentSource(latestTransfer.getPaymentSourceId());
    }

    /**
     * With no earlier transfer, the product's minimum send amount is used. For example, a product
     * minimum of 10 gives a first order of 10 in the send currency, while a previous transfer of
     * 250 gives 250.
     */
    public BigDecimal getSendAmount(Transfer latestTransfer, DisbursementInfo disbursementInfo) {
        return (latestTransfer == null) ? disbursementInfoService.getProduct(disbursementInfo).getMinSendAmount() : latestTransfer.getSendAmount();
    }
}
