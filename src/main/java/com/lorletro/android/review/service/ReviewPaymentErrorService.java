/*
 * Applies payment-related validation errors to the Review by first narrowing the list to codes in
 * PAYMENT_ERRORS and ignoring everything else. If any remain, it sets the paying-with text, makes
 * the error row visible with text from ReviewPaymentErrorMessageService, and logs each error
 * through ReviewPaymentErrorAnalyticsService.
 */
package com.lorletro.android.review.service;

import android.view.View;

import com.google.common.collect.Collections2;
import com.lorletro.android.mapi.model.TransferValidationError;
import com.lorletro.android.review.model.Review;
import com.lorletro.android.users.model.PaymentSource;
import com.lorletro.android.users.model.TransferValidationErrorCode;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewPaymentErrorService {

    private ReviewPaymentErrorMessageService reviewPaymentErrorMessageService;
    private ReviewPaymentErrorAnalyticsService reviewPaymentErrorAnalyticsService;

    @Inject
    public ReviewPaymentErrorService(
            ReviewPaymentErrorMessageService reviewPaymentErrorMessageService,
            ReviewPaymentErrorAnalyticsService reviewPaymentErrorAnalyticsService) {
        this.reviewPaymentErrorMessageService = reviewPaymentErrorMessageService;
        this.reviewPaymentErrorAnalyticsService = reviewPaymentErrorAnalyticsService;
    }

    public void handlePaymentErrors(List<TransferValidationError> validationErrors, Review review, PaymentSource selectedPaymentSource) {
        // Guava's Collections2.filter returns a live filtered view, not a copy, so size() and each
        // iteration re-apply the predicate to validationErrors.
        final Collection<TransferValidationError> paymentErrors = Collections2.filter(validationErrors,
                TransferValidationErrorCode.filterOf(TransferValidationErrorCode.PAYMENT_ERRORS));

        if (paymentErrors.size() > 0) {

            // An unsupported or deleted source flags the review as using an invalid source from
            // the latest transfer and shows "--". Otherwise the selected source's nickname is
            // shown, so selectedPaymentSource must be non-null in that branch and also for
            // logEvents.
            if (isPaymentSourceInvalid(paymentErrors)) {
                review.setUsingInvalidPaymentSourceFromLatestTransfer(true);
                review.setPayingWithValueText("--");
            } else {
                review.setPayingWithValueText(selectedPaymentSource.getNickname());
            }
            review.setPayingWithErrorVisibility(View.VISIBLE);
            review.setPayingWithErrorText(reviewPaymentErrorMessageService.getPaymentErrorMessage(paymentErrors));

            reviewPaymentErrorAnalyticsService.logEvents(paymentErrors, selectedPaymentSource);
        }
    }

    /**
     * Returns true if any error code is in UNSUPPORTED_PAYMENT_ERRORS or is
     * PAYMENT_SOURCE_DELETED. Being protected, it can be overridden by subclasses.
     */
    protected boolean isPaymentSourceInvalid(Collection<TransferValidationError> paymentErrors) {
        return TransferValidationErrorCode.anyErrorCodeInList(TransferValidationErrorCode.UNSUPPORTED_PAYMENT_ERRORS, paymentErrors)
                || TransferValidationErrorCode.errorCodeInList(TransferValidationErrorCode.PAYMENT_SOURCE_DELETED, paymentErrors);
    }

}
