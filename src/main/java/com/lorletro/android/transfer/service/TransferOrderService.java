/*
 * Drives a transfer order through its life: build it from a stored recipient, let the user change
 * the payment source or send amount, review it with the server, then send it. One mutable
 * TransferOrder is passed through every step, and each change ends by recomputing its expected
 * amounts through ExpectedAmountsService. The calls need a fixed order: reviewOrder only accepts
 * an order with no order id and stores the id the server returns, and sendTransfer only accepts an
 * order that already carries that id. Assertions guard each step, so an order in the wrong state
 * fails with an argument or state error.
 */
package com.lorletro.android.transfer.service;

import com.lorletro.android.common.util.Assertions;
import com.lorletro.android.common.util.Logger;
import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.mapi.builder.MoneyValueBuilder;
import com.lorletro.android.mapi.model.ReviewTransferResponse;
import com.lorletro.android.mapi.model.SendTransferResponse;
import com.lorletro.android.mapi.model.TransferRequest;
import com.lorletro.android.transfer.model.TransferOrder;
import com.lorletro.android.transfer.transformer.TransferOrderTransformer;
import com.lorletro.android.transfer.transformer.TransferRequestTransformer;
import com.lorletro.android.users.dao.PeopleDaoServiceImpl;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.Recipient;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import java.io.IOException;
import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.web.client.RestClientException;

@Singleton
public class TransferOrderService {
    private final PeopleDataService peopleDataService;
    private final PeopleDaoServiceImpl peopleDaoService;
    private final PeopleServiceImpl peopleService;
    private final TransferOrderTransformer transferOrderTransformer;
    private final TransferRequestTransformer transferRequestTransformer;
    private final UsersApi usersApi;
    private final ExpectedAmountsService expectedAmountsService;
    private final MoneyValueBuilder moneyValueBuilder;

    @Inject
    public TransferOrderService(PeopleDataService peopleDataService, PeopleDaoServiceImpl peopleDaoService, PeopleServiceImpl peopleService, TransferOrderTransformer transferOrderTransformer, TransferRequestTransformer transferRequestTransformer, UsersApi usersApi, ExpectedAmountsService expectedAmountsService, MoneyValueBuilder moneyValueBuilder) {
        this.peopleDataService = peopleDataService;
        this.peopleDaoService = peopleDaoService;
        this.peopleService = peopleService;
        this.transferOrderTransformer = transferOrderTransformer;
        this.transferRequestTransformer = transferRequestTransformer;
        this.usersApi = usersApi;
        this.expectedAmountsService = expectedAmountsService;
        this.moneyValueBuilder = moneyValueBuilder;
    }

    /**
     * Builds a fresh order for an existing recipient that has disbursement info, then checks the
     * invariants that the rest of this class relies on before returning it.
     */
    public TransferOrder newOrderFromRecipient(String recipientId) {
        Recipient recipient = peopleDataService.getRecipient(recipientId);
        Assertions.assertArgument(recipient != null, "Cannot create new TransferOrder without an existing Recipient.");
        Assertions.assertArgument(recipient.getLatestDisbursementInfo() != null, "Cannot create new TransferOrder without DisbursementInfo.");

        // Asks the people service to refresh this recipient and the user's payment sources before
        // the order is built.
        peopleService.requestRecipient(recipient.getUserId(), recipient.getId());
        peopleService.requestPaymentSources(recipient.getUserId());

        // The recipient is read again so that any data the two requests refreshed is used. The
        // first read only serves the argument checks above.
        recipient = peopleDataService.getRecipient(recipientId);

        TransferOrder transferOrder = transferOrderTransformer.transform(recipient);

        // Fills in the order's expected amounts, which the state checks below read.
        expectedAmountsService.updateExpectedAmountsInTransferOrder(transferOrder);

        Assertions.assertState(transferOrder.getUserId() != null && transferOrder.getRecipientId() != null, "Recipient must have id and userId.");
        Assertions.assertState(transferOrder.getDisbursementInfo() != null, "DisbursementInfo must be specified.");
        Assertions.assertState(transferOrder.getSendAmount() != null, "Send Amount must always be defined.");
        // A service fee is only required when a payment source was found. With no earlier transfer
        // the transformer leaves the payment source null, and the fee is not checked.
        Assertions.assertState(transferOrder.getPaymentSource() == null || transferOrder.getExpectedAmounts().getServiceFee() != null, "If PaymentSource is available, then there must be an expected service fee.");
        // Unlike the fee, the exchange rate is checked whether or not a payment source exists.
        Assertions.assertState(transferOrder.getExpectedAmounts().getExchangeRate() != null, "If FX is available for the receive currency, then there must be an expected exchange rate.");
        // A new order must not carry an order id yet, because reviewOrder is the only method here
        // that assigns one.
        Assertions.assertState(transferOrder.getOrderId() == null, "OrderId must always be set by Review request.");

        return transferOrder;
    }

    /**
     * Sends the order to the server for review and copies the result back into it: first the
     * returned order id, then expected amounts recomputed from the returned pricing. Because the
     * id is set here, reviewing the same order a second time fails the first check.
     */
    public ReviewTransferResponse reviewOrder(TransferOrder transferOrder) throws RestClientException, IOException {
        Assertions.assertArgument(transferOrder.getOrderId() == null, "OrderId must be defined by this call, not before.");
        Assertions.assertArgument(transferOrder.getDisbursementInfo() != null, "DisbursementInfo is required to review transfer order.");
        Assertions.assertArgument(transferOrder.getPaymentSource() != null, "PaymentSource is required to review transfer order.");
        Assertions.assertArgument(transferOrder.getExpectedAmounts() != null, "ExpectedAmounts is required to review transfer order.");

        // The request carries a null order id at this point, since the first check requires it.
        TransferRequest transferRequest = transferRequestTransformer.transform(transferOrder);

        Logger.log("reviewTransfer request = " + transferRequest);
        ReviewTransferResponse reviewResponse = usersApi.review(transferOrder.getUserId(), transferRequest);
        Logger.log("reviewTransfer response = " + reviewResponse);

        // Setting this id is what later lets sendTransfer accept the order.
        transferOrder.setOrderId(reviewResponse.getOrderId());

        expectedAmountsService.updateExpectedAmountsInTransferOrder(transferOrder, reviewResponse.getPricing());

        return reviewResponse;
    }

    /**
     * Swaps in a payment source looked up by id, then recomputes expected amounts for it. The
     * lookup is checked before the order is modified.
     */
    public void selectAnotherPaymentSource(TransferOrder transferOrder, String newPaymentSourceId) {
        PaymentSource paymentSource = peopleDataService.getPaymentSource(newPaymentSourceId);

        Assertions.assertArgument(paymentSource != null, "The specified id must point to an existing payment source.");

        transferOrder.setPaymentSource(paymentSource);
        expectedAmountsService.updateExpectedAmountsInTransferOrder(transferOrder);
    }

    /**
     * Replaces the send amount, always in the disbursement info's send currency. For example, 50
     * with a send currency of USD becomes a MoneyValue of 50 USD. Expected amounts are then
     * recomputed for the new amount.
     */
    public void changeSendAmount(TransferOrder transferOrder, BigDecimal newSendAmount) {
        Assertions.assertArgument(transferOrder.getDisbursementInfo() != null, "TransferOrder must have a DisbursementInfo.");

        transferOrder.setSendAmount(moneyValueBuilder
                .withCurrencyCode(transferOrder.getDisbursementInfo().getSendCurrencyCode())
                .withAmount(newSendAmount)
                .build());

        expectedAmountsService.updateExpectedAmountsInTransferOrder(transferOrder);
    }

    /**
     * Delegates unchanged to ExpectedAmountsService, which recomputes the order's expected amounts
     * in place.
     */
    public void updateExpectedAmountsInTransferOrder(TransferOrder transferOrder) {
        expectedAmountsService.updateExpectedAmountsInTransferOrder(transferOrder);
    }

    /**
     * Submits a reviewed order and returns the server's response as it is, including any
     * validation errors for the caller to handle.
     */
    public SendTransferResponse sendTransfer(TransferOrder transferOrder) throws RestClientException, IOException {
        Assertions.assertArgument(transferOrder.getOrderId() != null, "OrderId must be defined by reviewOrder() call.");
        Assertions.assertArgument(transferOrder.getDisbursementInfo() != null, "DisbursementInfo is required to send transfer.");
        Assertions.assertArgument(transferOrder.getPaymentSource() != null, "PaymentSource is required to send transfer.");
        Assertions.assertArgument(transferOrder.getExpectedAmounts() != null, "ExpectedAmounts is required to send transfer.");

        // The same transformer used in review builds this request, which now carries the order id
        // set by reviewOrder.
        TransferRequest transferRequest = transferRequestTransformer.transform(transferOrder);

        Logger.log("sendTransfer request = " + transferRequest);
        SendTransferResponse sendResponse = usersApi.send(transferOrder.getUserId(), transferRequest);

        // The latest transfer is stored locally only when there are no validation errors and a
        // transfer came back. The error list must be non-null, because size() is called on it.
        if (sendResponse.getValidationErrors().size() == 0 && sendResponse.getTransfer() != null) {
            peopleDaoService.updateLatestTransfer(transferOrder.getRecipientId(), sendResponse.getTransfer());
        }

        return sendResponse;
    }
}
