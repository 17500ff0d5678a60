/*
 * Maps a TransferOrder onto the TransferRequest sent to the server for both review and send. It
 * copies the ids, the send amount, the expected rate and fee, and the order id.
 */
package com.lorletro.android.transfer.transformer;

import com.lorletro.android.mapi.builder.TransferRequestBuilder;
import com.lorletro.android.mapi.model.TransferRequest;
import com.lorletro.android.transfer.model.TransferOrder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransferRequestTransformer {
    private final TransferRequestBuilder transferRequestBuilder;

    @Inject
    public TransferRequestTransformer(TransferRequestBuilder transferRequestBuilder) {
        this.transferRequestBuilder = transferRequestBuilder;
    }

    public TransferRequest transform(TransferOrder transferOrder) {
        // Disbursement info, payment source and expected amounts must be non-null, or this chain
        // throws; TransferOrderService checks them first for that reason. The order id may be
        // null, as it is before review.
        return transferRequestBuilder
                .withDisbursementInfoId(transferOrder.getDisbursementInfo().getId())
                .withPaymentSourceId(transferOrder.getPaymentSource().getId())
                .withSendAmount(transferOrder.getSendAmount())
                .withExpectedExchangeRate(transferOrder.getExpectedAmounts().getExchangeRate())
                .withExpectedServiceFee(transferOrder.getExpectedAmounts().getServiceFee())
                .withOrderId(transferOrder.getOrderId())
                .build();
    }
}
