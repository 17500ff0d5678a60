/*
 * Starts a JDK HttpServer on a loopback port that answers every request under the users/u1 path
 * with fixed JSON, and points the program's UsersApi at it through an ApiInvoker whose URL
 * function swaps in the local host. The test fetches the recipients, turns the first recipient's
 * profile, latest transfer and disbursement infos into the stored model classes, and checks their
 * values. It then sends a transfer request, captures the raw body the server received, and checks
 * both the field names sent and the parsed answer.
 */
package com.lorletro.android.mapi.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.mapi.builder.ExchangeRateValueBuilder;
import com.lorletro.android.mapi.builder.MoneyValueBuilder;
import com.lorletro.android.mapi.builder.TransferRequestBuilder;
import com.lorletro.android.mapi.client.ApiInvoker;
import com.lorletro.android.mapi.client.BaseApiInvoker;
import com.lorletro.android.users.model.Profile;
import com.lorletro.android.users.transformer.DepositDetailsResponseMapper;
import com.lorletro.android.users.transformer.DisbursementInfoResponseMapper;
import com.lorletro.android.users.transformer.DisbursementInfoTransformer;
import com.lorletro.android.users.transformer.DisbursementServiceResponseMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * The server's JSON, fetched and sent through the program's UsersApi and ApiInvoker over HTTP, maps
 * onto these models and on into the rows the app stores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecipientResponseTest {

    /**
     * One recipient whose own disbursement info is a deposit while its latest transfer uses a
     * pickup service, so both the deposit and the service mappers are used. Times appear both as
     * epoch milliseconds and as an ISO string with a +0000 offset.
     */
    private static final String RECIPIENTS = """
        {"data": {"recipients": [{"id": "r1", "userId": "u1", "modified": 1714564800000, "deleted": false,
          "profile": {"id": "p9", "fullName": "Ana Diaz", "emailAddress": "ana@example.com",
            "address": {"city": "Puebla", "state": {"key": "PUE", "name": "Puebla"}, "country": {"key": "MX", "name": "Mexico"}}},
          "disbursementInfos": [{"id": "d1", "countryCode": "MX", "currencyCode": "MXN", "type": "DEPOSIT",
            "depositDetails": {"bank": {"key": "B1", "name": "Banco Uno"}, "maskedAccountNumber": "****1234"}}],
          "latestTransfer": {"id": "t1", "userId": "u1", "transactionNumber": "X100", "sent": "2024-05-01T12:00:00.000+0000",
            "recipientProfile": {"id": "p9", "fullName": "Ana Diaz"},
            "sendAmount": {"amount": 100, "currencyCode": "USD"}, "receiveAmount": {"amount": 1750.5, "currencyCode": "MXN"},
            "fundingAmount": {"amount": 104.99, "currencyCode": "USD"}, "serviceFeeAmount": {"amount": 4.99, "currencyCode": "USD"},
            "amountTarget": "SEND_AMOUNT", "disbursementExchangeRate": {"base": "USD", "target": "MXN", "rate": 17.505},
            "disbursementInfo": {"id": "d1", "countryCode": "MX", "currencyCode": "MXN", "type": "PICKUP",
              "disbursementService": {"id": "s1", "displayName": "Tienda Centro", "shortTaxMessage": "Taxes may apply"}},
            "paymentSource": {"id": "ps1", "type": "CARD", "deleted": false, "onHold": false, "profile": {"id": "p1"}},
            "status": {"code": "ON_TRACK", "displayName": "On track", "lastUpdated": 1714566600000},
            "cancelable": true}}]}}""";

    /**
     * Answer to the transfer request: fee, exchange rate, sending limits and one validation error
     * whose severity is a plain string naming an enum constant.
     */
    private static final String REVIEW = """
        {"data": {"review": {"orderId": "o7",
          "pricing": {"serviceFee": {"amount": 4.99, "currencyCode": "USD"},
            "disbursementExchangeRate": {"base": "USD", "target": "MXN", "rate": 17.505}},
          "sendingLimits": {"upperLimit": {"amount": 2999, "currencyCode": "USD"}, "selfPromotionAllowed": true},
          "validationErrors": [{"errorCode": "SERVICE_FEE_CHANGED", "severity": "USER_NEEDED", "message": "The fee changed"}]}}}""";

    private HttpServer server;
    /**
     * Raw body of the last request to the review path, kept by the handler so the test can check
     * the JSON field names the client wrote.
     */
    private String reviewRequest;
    private UsersApi usersApi;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back below through getAddress; a backlog
        // of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Contexts match by path prefix, so every path under this user gets RECIPIENTS unless it
        // ends in /transfers/review.
        server.createContext("/mapi/v1/users/u1/", exchange -> {
            String body = RECIPIENTS;
            if (exchange.getRequestURI().getPath().endsWith("/transfers/review")) {
                reviewRequest = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = REVIEW;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length sent is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the body stream completes the exchange, so the client sees the end of the
            // response.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Like MapiModule's transformer, keep what follows "mapi/", then put the local server in front.
        final String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/mapi/";
        // Text in and out as UTF-8, like the templates RestTemplateService makes.
        final RestTemplate template = new RestTemplate();
        // With only a string converter registered, bodies pass as plain JSON text both ways,
        // leaving the conversion between JSON and models to the program's own code.
        template.setMessageConverters(Arrays.<HttpMessageConverter<?>>asList(new StringHttpMessageConverter(StandardCharsets.UTF_8)));
        // The URL function keeps what follows the first "mapi/" of the base path it is given and
        // puts the local base in front, so a path ending in mapi/v1 becomes the local server's
        // mapi/v1.
        final ApiInvoker invoker = new ApiInvoker(headers -> template, null, false,
                basePath -> base + basePath.split("mapi/")[1]);
        // The supplier hands UsersApi the same invoker on every call.
        usersApi = new UsersApi(() -> invoker);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void recipientsAndReviewMapOntoTheModelsAndTheStoredRows() {
        // The handler ignores the query and looks only at the path, so whatever the two null
        // arguments add to the URL, RECIPIENTS comes back.
        List<Recipient> recipients = usersApi.findRecipients("u1", null, null);
        assertEquals(1, recipients.size());
        Recipient recipient = recipients.get(0);
        Transfer transfer = recipient.getLatestTransfer();

        // Into the rows PeopleDaoServiceImpl stores.
        Profile profile = new Profile(recipient.getProfile());
        assertEquals("p9", profile.getId());
        assertEquals("MX", profile.getCountryCode());
        assertEquals("Puebla", profile.getStateName());
        assertEquals("ana@example.com", profile.getEmailAddress());
        // The full class name separates the stored Transfer row from this package's Transfer
        // model.
        com.lorletro.android.users.model.Transfer row = new com.lorletro.android.users.model.Transfer(transfer);
        assertEquals(com.lorletro.android.users.model.Transfer.StatusCode.ON_TRACK, row.getStatusCode());
        // The expected milliseconds are the same instant as the JSON's sent string with its +0000
        // offset, and equal the recipient's modified value.
        assertEquals(1714564800000L, row.getSent());
        // BigDecimal.equals compares scale too, so the row must keep exactly one decimal place;
        // 1750.50 would not be equal.
        assertEquals(new BigDecimal("1750.5"), row.getReceiveAmount());
        // MXN comes from the transfer's disbursementExchangeRate target, the only rate in the
        // JSON.
        assertEquals("MXN", row.getFundingExchangeRateTarget());
        assertTrue(row.isCancelable());

        // Built from the stored DisbursementInfo constructor and the three response mappers, the
        // same way for deposit and pickup infos.
        DisbursementInfoTransformer disbursementInfos = new DisbursementInfoTransformer(
                com.lorletro.android.users.model.DisbursementInfo::new, new DisbursementInfoResponseMapper(),
                new DepositDetailsResponseMapper(), new DisbursementServiceResponseMapper());
        com.lorletro.android.users.model.DisbursementInfo deposit = disbursementInfos.transform(recipient.getDisbursementInfos().get(0), "r1");
        assertEquals("Banco Uno", deposit.getBankName());
        assertEquals("****1234", deposit.getMaskedAccountNumber());
        com.lorletro.android.users.model.DisbursementInfo pickup = disbursementInfos.transform(transfer.getDisbursementInfo(), "r1");
        assertEquals("Tienda Centro", pickup.getLocation());
        assertEquals("Taxes may apply", pickup.getShortTaxMessage());
        // The JSON gives only shortTaxMessage, and the long message stays null rather than taking
        // the short one.
        assertNull(pickup.getLongTaxMessage());

        // A review request goes out under the field names the server reads, and its answer comes back.
        TransferRequest request = new TransferRequestBuilder().withDisbursementInfoId("d1").withPaymentSourceId("ps1")
                .withSendAmount(new MoneyValueBuilder().withAmount(new BigDecimal("100")).withCurrencyCode("USD").build())
                .withExpectedExchangeRate(new ExchangeRateValueBuilder().withBase("USD").withTarget("MXN").withRate(new BigDecimal("17.505")).build())
                .build();
        ReviewTransferResponse review = usersApi.review("u1", request);
        // The captured body doubles as the failure message, so a mismatch prints what was sent;
        // 100 is written without decimals and the rate as a number, not a string.
        assertTrue(reviewRequest, reviewRequest.contains("\"disbursementInfoId\":\"d1\"")
                && reviewRequest.contains("\"sendAmount\":{\"amount\":100,\"currencyCode\":\"USD\"}")
                && reviewRequest.contains("\"expectedExchangeRate\":{\"base\":\"USD\",\"target\":\"MXN\",\"rate\":17.505}"));
        assertEquals("o7", review.getOrderId());
        assertEquals(new BigDecimal("4.99"), review.getPricing().getServiceFee().getAmount());
        assertTrue(review.getSendingLimits().getSelfPromotionAllowed());
        TransferValidationError error = review.getValidationErrors().get(0);
        // valueOf turns the string severity into the enum and would throw if the string named no
        // constant.
        assertEquals(TransferValidationError.severityEnum.USER_NEEDED, TransferValidationError.severityEnum.valueOf(error.getSeverity()));
        assertEquals("SERVICE_FEE_CHANGED", error.getErrorCode());
    }
}
