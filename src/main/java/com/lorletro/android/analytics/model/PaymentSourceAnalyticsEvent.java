package com.lorletro.android.analytics.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A payment source error code from the server (on Pay With or Review), reported as
 * ErrorEvent.PAYMENT_SOURCE_ERROR with the payment type besides the error parameters.
 */
public class PaymentSourceAnalyticsEvent extends ErrorAnalyticsEvent {

    public static final String PAYMENT_TYPE = "paymentType";

    private final String paymentType;

    public PaymentSourceAnalyticsEvent(String paymentType, String errorCode, String screenName) {
        super(ErrorEvent.PAYMENT_SOURCE_ERROR, ErrorType.SERVER, errorCode, screenName);
        this.paymentType = paymentType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    @Override
    public Map<String, String> getParameters() {
        // Copies the parent's parameters, so adding the payment type never changes the map the
        // parent returned.
        Map<String, String> parameters = new HashMap<String, String>(super.getParameters());
        // A null payment type stays a null value in the map, which HashMap accepts.
        parameters.put(PAYMENT_TYPE, paymentType);
        return parameters;
    }
}
