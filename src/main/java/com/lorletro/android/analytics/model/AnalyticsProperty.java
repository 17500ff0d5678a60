/*
 * Collects analytics event properties into an immutable string-keyed map through a fluent builder.
 * Every setter on MapBuilder pairs one fixed key constant with its argument and passes both to
 * addProperty. addProperty drops null values before they reach the shared Guava
 * ImmutableMap.Builder. Calls can be chained in any order, and build returns the entries in the
 * order they were added. Each key may be set at most once per builder, because the Guava builder
 * rejects duplicate keys when build is called.
 */
package com.lorletro.android.analytics.model;

import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Event properties for tracking.
 */
public final class AnalyticsProperty {
    /**
     * These strings are the exact property names put in the map, so renaming a constant is
     * harmless but changing its value changes what is recorded. Most are camelCase, while
     * EXPERIMENT_NAME and VARIANT_NAME hold words with spaces and capitals, and ORDER_ID holds
     * "orderID"; keep each value exactly as written.
     */
    private static final String ACTION = "action";
    private static final String AUTHENTICATED = "authenticated";
    private static final String CALL_TO_ACTION = "callToAction";
    private static final String DELAY_TYPE = "delayType";
    private static final String DESCRIPTION = "description";
    private static final String DESTINATION_AMOUNT = "destinationAmount";
    private static final String DESTINATION_CURRENCY = "destinationCurrency";
    private static final String DESTINATION_COUNTRY = "destinationCountry";
    private static final String DESTINATION_FLOW = "destinationFlow";
    private static final String DESTINATION_OPERATION = "destinationOperation";
    private static final String DESTINATION_SERVICE = "destinationService";
    private static final String DIALOG_NAME = "dialogName";
    private static final String DISBURSEMENT_TYPE = "disbursementType";
    private static final String DISCOUNT_AMOUNT = "discountAmount";
    private static final String DISCOUNT_CURRENCY = "discountCurrency";
    private static final String DOC_UPLOAD_PROOF_TYPE = "docUploadProofType";
    private static final String DOC_UPLOAD_REQUEST_STATUS = "docUploadRequestStatus";
    private static final String DOC_UPLOAD_VERIFICATION_PURPOSE = "docUploadVerificationPurpose";
    private static final String ERROR_CODE = "errorCode";
    private static final String ERROR_MESSAGE = "errorMessage";
    private static final String ERROR_PATH = "errorPath";
    private static final String ERROR_TITLE = "errorTitle";
    private static final String ERROR_TYPE = "errorType";
    private static final String ETA_IN_MINUTES = "etaInMinutes";
    private static final String EXCHANGE_BASE = "exchangeBase";
    private static final String EXCHANGE_RATE = "exchangeRate";
    private static final String EXCHANGE_TARGET = "exchangeTarget";
    private static final String EXPERIMENT_NAME = "Experiment name";
    private static final String FEE_AMOUNT = "feeAmount";
    private static final String FEE_CURRENCY = "feeCurrency";
    private static final String FILE_NUMBER = "fileNumber";
    private static final String FILE_TYPES = "fileTypes";
    private static final String FIRST_XFER = "firstXfer";
    private static final String FLOW_TYPE = "flowType";
    private static final String NAME = "name";
    private static final String NUMBER_QUESTIONS = "numberQuestions";
    private static final String ORDER_ID = "orderID";
    private static final String PAYMENT_SOURCE_ACCOUNT_TYPE = "paymentSourceAccountType";
    private static final String PAYMENT_SOURCE_ISSUING_COUNTRY = "paymentSourceIssuingCountry";
    private static final String PAYMENT_SOURCE_TYPE = "paymentSourceType";
    private static final String PAYMENT_SOURCE_WALLET_TYPE = "paymentSourceWalletType";
    private static final String RECEIVE_AMOUNT = "receiveAmount";
    private static final String RECIPIENT_CITY = "recipientCity";
    private static final String RECIPIENT_COUNTRY = "recipientCountry";
    private static final String RECIPIENT_PROFILE_ID = "recipientProfileId";
    private static final String SCREEN_NAME = "screenName";
    private static final String SELECTION = "selection";
    private static final String SEND_AMOUNT = "sendAmount";
    private static final String SEND_CURRENCY = "sendCurrency";
    private static final String SOURCE_ERROR = "sourceError";
    private static final String SOURCE_SCREEN = "sourceScreen";
    private static final String TOTAL_COST = "totalCost";
    private static final String TOTAL_COST_CURRENCY = "totalCostCurrency";
    private static final String TRANSACTIONS = "transactions";
    private static final String TRANSFER_TYPE = "transferType";
    private static final String TYPE = "type";
    private static final String UPLOAD_SIZE = "uploadSize";
    private static final String URL = "url";
    private static final String USER_TRUST_LEVEL = "userTrustLevel";
    private static final String VARIANT = "variant";
    private static final String VARIANT_NAME = "Variant name";
    private static final String SHOWN_QUESTIONS = "shownQuestions";

    /**
     * The private constructor keeps the outer class from being instantiated; it only holds the key
     * constants and the nested builder.
     */
    private AnalyticsProperty() {}

    
    /**
     * A new MapBuilder starts empty, and callers chain setters and finish with build. Because it
     * is a static nested class it needs no AnalyticsProperty instance, so it is created as new
     * AnalyticsProperty.MapBuilder().
     */
    public static class MapBuilder {

        /**
         * The single accumulator behind every setter; Guava's ImmutableMap keeps insertion order,
         * so the built map iterates in the order the setters were called.
         */
        private final ImmutableMap.Builder<String, Object> propertiesMapBuilder = ImmutableMap.builder();

        /**
         * Each setter follows this pattern: hand a constant key and the argument to addProperty,
         * then return this so calls chain. A null String argument leaves the key out rather than
         * storing null.
         */
        public MapBuilder setAction(String action) {
            addProperty(ACTION, action);
            return this;
        }

        /**
         * A primitive boolean is boxed before addProperty and can never be null, so this key is
         * always added once the setter is called, whether the value is true or false.
         */
        public MapBuilder setAuthenticated(boolean authenticated) {
            addProperty(AUTHENTICATED, authenticated);
            return this;
        }

        public MapBuilder setCallToAction(String callToAction) {
            addProperty(CALL_TO_ACTION, callToAction);
            return this;
        }

        public MapBuilder setDelayType(String delayType) {
            addProperty(DELAY_TYPE, delayType);
            return this;
        }
        
        public MapBuilder setDescription(String description) {
            addProperty(DESCRIPTION, description);
            return this;
        }

        /**
         * The BigDecimal is stored as given, with no rounding or change of scale, so 10.50 stays
         * 10.50 rather than becoming 10.5; a null amount leaves the key out.
         */
        public MapBuilder setDestinationAmount(BigDecimal destinationAmount) {
            addProperty(DESTINATION_AMOUNT, destinationAmount);
            return this;
        }

        public MapBuilder setDestinationCountry(String destinationCountry) {
            addProperty(DESTINATION_COUNTRY, destinationCountry);
            return this;
        }

        public MapBuilder setDestinationCurrency(String destinationCurrency) {
            addProperty(DESTINATION_CURRENCY, destinationCurrency);
            return this;
        }

        public MapBuilder setDestinationFlow(String destinationFlow) {
            addProperty(DESTINATION_FLOW, destinationFlow);
            return this;
        }

        public MapBuilder setDestinationOperation(String destinationOperation) {
            addProperty(DESTINATION_OPERATION, destinationOperation);
            return this;
        }

        public MapBuilder setDestinationService(String destinationService) {
            addProperty(DESTINATION_SERVICE, destinationService);
            return this;
        }

        public MapBuilder setDialogName(String dialogName) {
            addProperty(DIALOG_NAME, dialogName);
            return this;
        }

        public MapBuilder setDisbursementType(String disbursementType) {
            addProperty(DISBURSEMENT_TYPE, disbursementType);
            return this;
        }

        /**
         * Unlike the other amount setters, this one takes a String, so the map value is the text
         * as passed and no numeric check is made.
         */
        public MapBuilder setDiscountAmount(String discountAmount) {
            addProperty(DISCOUNT_AMOUNT, discountAmount);
            return this;
        }

        public MapBuilder setDiscountCurrency(String discountCurrency) {
            addProperty(DISCOUNT_CURRENCY, discountCurrency);
            return this;
        }

        public MapBuilder setDocUploadProofType(String docUploadProofType) {
            addProperty(DOC_UPLOAD_PROOF_TYPE, docUploadProofType);
            return this;
        }

        public MapBuilder setDocUploadRequestStatus(String docUploadRequestStatus) {
            addProperty(DOC_UPLOAD_REQUEST_STATUS, docUploadRequestStatus);
            return this;
        }

        public MapBuilder setDocUploadVerificationPurpose(String docUploadVerificationPurpose) {
            addProperty(DOC_UPLOAD_VERIFICATION_PURPOSE, docUploadVerificationPurpose);
            return this;
        }

        /**
         * The int is boxed to an Integer, so a value of 0 is still recorded; only setters that
         * accept an object can omit their key.
         */
        public MapBuilder setEtaInMinutes(int etaInMinutes) {
            addProperty(ETA_IN_MINUTES, etaInMinutes);
            return this;
        }

        public MapBuilder setErrorCode(String errorCode) {
            addProperty(ERROR_CODE, errorCode);
            return this;
        }

        public MapBuilder setErrorTitle(String errorTitle) {
            addProperty(ERROR_TITLE, errorTitle);
            return this;
        }

        public MapBuilder setErrorMessage(String errorMessage) {
            addProperty(ERROR_MESSAGE, errorMessage);
            return this;
        }

        public MapBuilder setErrorPath(String errorPath) {
            addProperty(ERROR_PATH, errorPath);
            return this;
        }

        /**
         * Stores the label from getLabel rather than the enum itself. A null errorType throws
         * NullPointerException here before addProperty runs, while a null label is simply left out
         * of the map.
         */
        public MapBuilder setErrorType(AnalyticsErrorType errorType) {
            addProperty(ERROR_TYPE, errorType.getLabel());
            return this;
        }

        public MapBuilder setExchangeBase(String exchangeBase) {
            addProperty(EXCHANGE_BASE, exchangeBase);
            return this;
        }

        public MapBuilder setExchangeRate(BigDecimal exchangeRate) {
            addProperty(EXCHANGE_RATE, exchangeRate);
            return this;
        }

        public MapBuilder setExchangeTarget(String exchangeTarget) {
            addProperty(EXCHANGE_TARGET, exchangeTarget);
            return this;
        }

        /**
         * Stores under "Experiment name", a key containing a space; setVariantName uses the
         * matching "Variant name" form.
         */
        public MapBuilder setExperimentName(String experimentName) {
            addProperty(EXPERIMENT_NAME, experimentName);
            return this;
        }

        public MapBuilder setFeeAmount(BigDecimal feeAmount) {
            addProperty(FEE_AMOUNT, feeAmount);
            return this;
        }

        public MapBuilder setFeeCurrency(String feeCurrency) {
            addProperty(FEE_CURRENCY, feeCurrency);
            return this;
        }

        public MapBuilder setFileNumber(int fileNumber) {
            addProperty(FILE_NUMBER, fileNumber);
            return this;
        }

        /**
         * The list reference itself becomes the map value, so changes the caller makes to the list
         * after this call are visible through the built map. An empty list is still stored because
         * only null is dropped.
         */
        public MapBuilder setFileTypes(List<String> fileTypes) {
            addProperty(FILE_TYPES, fileTypes);
            return this;
        }

        /**
         * The method name says firstTransfer, but the recorded key is FIRST_XFER's value,
         * "firstXfer".
         */
        public MapBuilder setFirstTransfer(boolean firstTransfer) {
            addProperty(FIRST_XFER, firstTransfer);
            return this;
        }

        public MapBuilder setFlowType(String flowType) {
            addProperty(FLOW_TYPE, flowType);
            return this;
        }

        public MapBuilder setName(String name) {
            addProperty(NAME, name);
            return this;
        }

        /**
         * Recorded even when 0, since the int is boxed and never null.
         */
        public MapBuilder setNumberQuestions(int numberQuestions) {
            addProperty(NUMBER_QUESTIONS, numberQuestions);
            return this;
        }

        public MapBuilder setOrderId(String orderID) {
            addProperty(ORDER_ID, orderID);
            return this;
        }

        public MapBuilder setPaymentSourceAccountType(String paymentSourceAccountType) {
            addProperty(PAYMENT_SOURCE_ACCOUNT_TYPE, paymentSourceAccountType);
            return this;
        }

        public MapBuilder setPaymentSourceIssuingCountry(String paymentSourceIssuingCountry) {
            addProperty(PAYMENT_SOURCE_ISSUING_COUNTRY, paymentSourceIssuingCountry);
            return this;
        }

        public MapBuilder setPaymentSourceType(String paymentSourceType) {
            addProperty(PAYMENT_SOURCE_TYPE, paymentSourceType);
            return this;
        }

        public MapBuilder setPaymentSourceWalletType(String paymentSourceWalletType) {
            addProperty(PAYMENT_SOURCE_WALLET_TYPE, paymentSourceWalletType);
            return this;
        }

        public MapBuilder setReceiveAmount(BigDecimal receiveAmount) {
            addProperty(RECEIVE_AMOUNT, receiveAmount);
            return this;
        }

        public MapBuilder setRecipientCity(String recipientCity) {
            addProperty(RECIPIENT_CITY, recipientCity);
            return this;
        }

        public MapBuilder setRecipientCountry(String recipientCountry) {
            addProperty(RECIPIENT_COUNTRY, recipientCountry);
            return this;
        }

        public MapBuilder setRecipientProfileId(String recipientProfileId) {
            addProperty(RECIPIENT_PROFILE_ID, recipientProfileId);
            return this;
        }

        public MapBuilder setScreenName(String screenName) {
            addProperty(SCREEN_NAME, screenName);
            return this;
        }

        public MapBuilder setSelection(String selection) {
            addProperty(SELECTION, selection);
            return this;
        }

        public MapBuilder setSendAmount(BigDecimal sendAmount) {
            addProperty(SEND_AMOUNT, sendAmount);
            return this;
        }

        public MapBuilder setSendCurrency(String sendCurrency) {
            addProperty(SEND_CURRENCY, sendCurrency);
            return this;
        }

        public MapBuilder setSourceScreen(String sourceScreen) {
            addProperty(SOURCE_SCREEN, sourceScreen);
            return this;
        }

        public MapBuilder setSourceError(String sourceError) {
            addProperty(SOURCE_ERROR, sourceError);
            return this;
        }

        public MapBuilder setTotalCost(BigDecimal totalCost) {
            addProperty(TOTAL_COST, totalCost);
            return this;
        }

        public MapBuilder setTotalCostCurrency(String totalCostCurrency) {
            addProperty(TOTAL_COST_CURRENCY, totalCostCurrency);
            return this;
        }

        /**
         * Takes a boxed Boolean, unlike setAuthenticated and setFirstTransfer, so passing null
         * omits the transactions key instead of recording false.
         */
        public MapBuilder setTransactions(Boolean transactions) {
            addProperty(TRANSACTIONS, transactions);
            return this;
        }

        public MapBuilder setTransferType(String transferType) {
            addProperty(TRANSFER_TYPE, transferType);
            return this;
        }

        /**
         * Like setErrorType, this records getLabel() of the enum; a null type throws
         * NullPointerException before anything is added.
         */
        public MapBuilder setType(AnalyticsEventType type) {
            addProperty(TYPE, type.getLabel());
            return this;
        }

        /**
         * The long is boxed to a Long, so the value type in the map is Long rather than Integer
         * even for small sizes such as 512.
         */
        public MapBuilder setUploadSize(long uploadSize) {
            addProperty(UPLOAD_SIZE, uploadSize);
            return this;
        }

        public MapBuilder setUrl(String url) {
            addProperty(URL, url);
            return this;
        }

        public MapBuilder setUserTrustLevel(String userTrustLevel) {
            addProperty(USER_TRUST_LEVEL, userTrustLevel);
            return this;
        }

        /**
         * Stored as a Long under "variant", separate from the textual "Variant name" key set by
         * setVariantName.
         */
        public MapBuilder setVariant(long variant) {
            addProperty(VARIANT, variant);
            return this;
        }

        public MapBuilder setVariantName(String variantName) {
            addProperty(VARIANT_NAME, variantName);
            return this;
        }

        /**
         * Same handling as setFileTypes: the list reference is stored and only a null list is
         * skipped.
         */
        public MapBuilder setShownQuestions(List<String> shownQuestions) {
            addProperty(SHOWN_QUESTIONS, shownQuestions);
            return this;
        }

        /**
         * Returns an ImmutableMap of everything added so far; with no setters called it returns an
         * empty map. If one setter ran twice, for example setAction("a") then setAction("b"), the
         * builder holds two entries for "action", and this call throws IllegalArgumentException
         * rather than keeping either value.
         */
        public Map<String, Object> build() {
            return propertiesMapBuilder.build();
        }

        // Null values and rejected keys are silently skipped
        private void addProperty(String key, Object value) {
            // Every key passed in is one of the non-empty constants above, so this check only
            // matters if a new caller supplies a null or "" key; such a key is skipped instead of
            // being stored.
            if (StringUtils.isNotEmpty(key)) {
                // Needed because ImmutableMap.Builder.put throws NullPointerException on a null
                // value; checking here turns a null argument into an absent key. Empty strings are
                // not null, so setName("") still records an empty name.
                if (value != null) {
                    propertiesMapBuilder.put(key, value);
                }
            }
        }
    }

}
