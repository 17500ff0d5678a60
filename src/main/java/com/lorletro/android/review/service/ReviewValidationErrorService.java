/*
 * Decides how the review reacts to a transfer's validation errors. handleValidationErrors sorts
 * the errors and logs up to ten codes to analytics. It then chooses a path from the adjusted
 * severity of the first, most critical error. Critical, verification and customer-support
 * severities mark the send amount valid, set an alert type on the Review and post an alert event;
 * other severities check the sending limits, then in-app codes, then payment codes. After the
 * switch, the full list goes to the payment error service.
 */
package com.lorletro.android.review.service;

import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.mapi.model.TransferSendingLimits;
import com.lorletro.android.mapi.model.TransferValidationError;
import com.lorletro.android.review.event.ShowWarningEvent;
import com.lorletro.android.review.model.Review;
import com.lorletro.android.transfer.model.TransferOrder;
import com.lorletro.android.ui.event.AlertServiceEvent;
import com.lorletro.android.ui.model.AlertType;
import com.lorletro.android.users.model.TransferValidationErrorCode;
import com.lorletro.android.users.service.TransferValidationService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewValidationErrorService {

    private AlertServiceEvent alertServiceEvent;
    private TransferValidationService transferValidationService;
    private ReviewSendingLimitsService reviewSendingLimitsService;
    private ReviewInAppErrorService reviewInAppErrorService;
    private ReviewPaymentErrorService reviewPaymentErrorService;
    private ShowWarningEvent.Factory showWarningEventFactory;
    private AnalyticsService analyticsService;

    @Inject
    public ReviewValidationErrorService(AlertServiceEvent alertServiceEvent, TransferValidationService transferValidationService, ReviewSendingLimitsService reviewSendingLimitsService,
                                        ReviewInAppErrorService reviewInAppErrorService, ReviewPaymentErrorService reviewPaymentErrorService,
                                        ShowWarningEvent.Factory showWarningEventFactory, AnalyticsService analyticsService) {
        this.alertServiceEvent = alertServiceEvent;
        this.transferValidationService = transferValidationService;
        this.reviewSendingLimitsService = reviewSendingLimitsService;
        this.reviewInAppErrorService = reviewInAppErrorService;
        this.reviewPaymentErrorService = reviewPaymentErrorService;
        this.showWarningEventFactory = showWarningEventFactory;
        this.analyticsService = analyticsService;
    }

    /**
     * Expects a non-empty error list, since the first element is read without a size check, and a
     * non-null transfer order, whose payment source is read after the switch. The Review is
     * changed in place, and an alert or warning event may be posted.
     */
    public void handleValidationErrors(List<TransferValidationError> validationErrors, TransferSendingLimits sendingLimits, boolean userIsSending,
                                       Review review, TransferOrder transferOrder) {
        TransferValidationError.severityEnum severity;
        // Index 0 is read after this call as the most critical error, so this method relies on the
        // sort leaving the list in that order.
        transferValidationService.sort(validationErrors);
        // Logged before any branching, so analytics receives the codes whatever severity is chosen
        // below.
        analyticsService.logErrorEvent(ErrorEvent.VALIDATION_ERROR, buildValidationErrorsMap(validationErrors));
        TransferValidationError mostCriticalError = validationErrors.get(0);
        severity = transferValidationService.getAdjustedSeverity(mostCriticalError);
        switch (severity) {
            case CRITICAL:
                review.setSendAmountIsValid(true);
                review.setAlertType(AlertType.CRITICAL_VALIDATION_ERROR);
                alertServiceEvent.post();
                break;
            case VERIFICATION_NEEDED:
                review.setSendAmountIsValid(true);
                review.setAlertType(AlertType.VERIFICATION_ERROR);
                alertServiceEvent.post();
                break;
            case CUSTOMER_SUPPORT_NEEDED:
                review.setSendAmountIsValid(true);
                review.setAlertType(AlertType.CUSTOMER_SUPPORT_ERROR);
                alertServiceEvent.post();
                break;
            default:
            	 // A zero upper limit is checked first and wins over the error code checks; unlike
            	 // the other alert branches, it does not mark the send amount valid. Failing that,
            	 // an in-app code hands the whole list to the in-app error service, which then
            	 // owns the Review's updates for that case.
            	 if (reviewSendingLimitsService.isUpperLimitZero(sendingLimits)) {
            		 review.setAlertType(AlertType.SEND_AMOUNT_ERROR);
            		 alertServiceEvent.post();
            	 } else if (TransferValidationErrorCode.IN_APP_ERRORS.contains(TransferValidationErrorCode.errorCodeOf(mostCriticalError))) {
                    reviewInAppErrorService.handleInAppErrors(validationErrors, userIsSending, review);
                } else {
                    review.setSendAmountIsValid(true);
                    // Payment errors post no general alert: a warning built from the error is
                    // posted only while the user is sending, and otherwise nothing is shown at
                    // this point.
                    if (TransferValidationErrorCode.PAYMENT_ERRORS.contains(TransferValidationErrorCode.errorCodeOf(mostCriticalError))) {
                        if (userIsSending) {
                            showWarningEventFactory.create(mostCriticalError).post();
                        }
                    } else {
                        // Any code outside the in-app and payment sets ends up with the
                        // mobile-website-fixable alert.
                        review.setAlertType(AlertType.MOBILE_WEBSITE_FIXABLE_ERROR);
                        alertServiceEvent.post();
                    }
                }
        }
        // Runs after the switch, including after the in-app delegation, with the full sorted list
        // rather than just the first error.
        reviewPaymentErrorService.handlePaymentErrors(validationErrors, review, transferOrder.getPaymentSource());
    }

    /**
     * Keys run errorCode1, errorCode2 and on, covering at most the first ten errors. For 12 errors
     * the keys go from errorCode1 to errorCode10; for 3 errors, errorCode1 to errorCode3; an empty
     * list gives an empty map.
     */
    private Map<String, String> buildValidationErrorsMap(List<TransferValidationError> validationErrors) {
        int lastIndex = 10;
        Map<String, String> paramsMap = new HashMap<String, String>();
        if (validationErrors.size() <= 10) {
            lastIndex = validationErrors.size();
        }
        for (int i = 0; i < lastIndex; i++) {
            paramsMap.put(String.format("errorCode%d", i+1), validationErrors.get(i).getErrorCode());
        }
        return paramsMap;
    }

}
