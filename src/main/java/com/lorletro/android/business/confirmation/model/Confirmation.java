/*
 * Carries the data shown for a completed confirmation as one immutable, serializable value: a
 * State, a set of display strings and an SmsOptIn. The constructor only copies references, without
 * validation, so any field may be null and readers must handle that.
 */
package com.lorletro.android.business.confirmation.model;

import java.io.Serializable;

public class Confirmation implements Serializable {
    /**
     * Fixed serial version so stored instances stay readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    private final State state;
    private final String subHeader;
    private final String transactionNumber;
    private final String disbursementDetails;
    private final String disclaimer;
    private final String deliveryEstimatePrefix;
    private final String deliveryEstimateValue;
    private final SmsOptIn smsOptIn;

    /**
     * Five of the eight parameters are consecutive Strings, so their order must match the field
     * assignments exactly; a swapped pair compiles without error.
     */
    public Confirmation(State state, String subHeader, String transactionNumber,
            String disbursementDetails, String disclaimer, String deliveryEstimatePrefix,
            String deliveryEstimateValue, SmsOptIn smsOptIn) {
        this.state = state;
        this.subHeader = subHeader;
        this.transactionNumber = transactionNumber;
        this.disbursementDetails = disbursementDetails;
        this.disclaimer = disclaimer;
        // The delivery estimate is kept as two separate strings, a prefix and a value, which
        // callers combine themselves.
        this.deliveryEstimatePrefix = deliveryEstimatePrefix;
        this.deliveryEstimateValue = deliveryEstimateValue;
        this.smsOptIn = smsOptIn;
    }

    public String getDeliveryEstimatePrefix() {
        return deliveryEstimatePrefix;
    }

    public String getDeliveryEstimateValue() {
        return deliveryEstimateValue;
    }

    public String getDisbursementDetails() {
        return disbursementDetails;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public SmsOptIn getSmsOptIn() {
        return smsOptIn;
    }

    public State getState() {
        return state;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }
}
