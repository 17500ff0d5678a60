/*
 * Builds a client-side error event for a failed payment. The payment source type chooses the error
 * event.
 */
package com.lorletro.android.analytics.model;

import com.lorletro.android.users.model.Transfer;

public class PaymentErrorAnalyticsEvent extends ErrorAnalyticsEvent {

    public PaymentErrorAnalyticsEvent(Transfer.PaymentSourceType paymentSourceType,
                                      String errorCode, String screenName) {
        super(getErrorEventForPaymentSourceType(paymentSourceType),
            ErrorType.CLIENT, errorCode, screenName);
    }

    /**
     * Static because it must run before the superclass constructor. ACH maps to
     * ACCOUNT_PAYMENT_ERROR; any other value, including null, maps to CARD_PAYMENT_ERROR.
     */
    private static ErrorEvent getErrorEventForPaymentSourceType(
            Transfer.PaymentSourceType paymentSourceType) {
        return (paymentSourceType == Transfer.PaymentSourceType.ACH) ? ErrorEvent.ACCOUNT_PAYMENT_ERROR :
            ErrorEvent.CARD_PAYMENT_ERROR;
    }
}
