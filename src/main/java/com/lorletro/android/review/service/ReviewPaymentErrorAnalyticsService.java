/*
 * Reports each payment validation error to two analytics sinks. One is a
 * PaymentSourceAnalyticsEvent tagged with the review screen's event name, and the other is a
 * MixPanel payment-source error. The payment type string is computed once from the source and
 * reused for every error, so paymentSource must be non-null even when the collection is empty.
 */
package com.lorletro.android.review.service;

import com.lorletro.android.analytics.model.PaymentSourceAnalyticsEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.mapi.model.TransferValidationError;
import com.lorletro.android.users.model.PaymentSource;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewPaymentErrorAnalyticsService {

    private AnalyticsService analyticsService;
    private MixPanelService mixPanelService;

    @Inject
    public ReviewPaymentErrorAnalyticsService(AnalyticsService analyticsService, MixPanelService mixPanelService) {
        this.analyticsService = analyticsService;
        this.mixPanelService = mixPanelService;
    }

    public void logEvents(Collection<TransferValidationError> paymentErrors, PaymentSource paymentSource) {
        String paymentType = paymentSource.getType().toString();
        for (TransferValidationError error : paymentErrors) {
            String errorCode = error.getErrorCode();
            analyticsService.logEvent(
                    new PaymentSourceAnalyticsEvent(paymentType, errorCode, ScreenEvent.REVIEW.getEventName()));
            // The second argument joins type and code with a dot, so type "A" with error code "B"
            // gives "A.B". The screen is passed as the literal "Review" rather than through
            // ScreenEvent.
            mixPanelService.trackPaymentSourceError(paymentType, paymentType + "." + errorCode, "Review");
        }
    }

}
