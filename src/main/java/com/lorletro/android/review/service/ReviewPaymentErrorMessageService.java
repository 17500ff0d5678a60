/*
 * Turns payment errors into the text shown for the paying-with field. Zero errors give an empty
 * string, one error is passed to ReviewValidationErrorMessageService for its own message, and two
 * or more collapse into one generic resource string. A fixed message for an unsupported payment
 * type is also offered.
 */
package com.lorletro.android.review.service;

import android.content.res.Resources;

import com.lorletro.android.app.R;
import com.lorletro.android.mapi.model.TransferValidationError;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewPaymentErrorMessageService {

    private Resources resources;
    private ReviewValidationErrorMessageService reviewValidationErrorMessageService;

    @Inject
    public ReviewPaymentErrorMessageService(
            Resources resources, ReviewValidationErrorMessageService reviewValidationErrorMessageService) {
        this.resources = resources;
        this.reviewValidationErrorMessageService = reviewValidationErrorMessageService;
    }

    public String getPaymentErrorMessage(Collection<TransferValidationError> paymentErrors) {
        String message;
        // Only the count decides the branch: three errors give PaymentSource_moreThanOneError
        // whatever their codes. In the one-error case, iterator().next() cannot fail because
        // exactly one element exists.
        switch (paymentErrors.size()) {
            case 0:
                message = "";
                break;
            case 1:
                message = reviewValidationErrorMessageService.getValidationErrorMessage(
                        paymentErrors.iterator().next());
                break;
            default:
                message = resources.getString(R.string.PaymentSource_moreThanOneError);
        }
        return message;
    }

    public String getNoPaymentSourceErrorMessage() {
        return resources.getString(R.string.PaymentSource_error_paymentTypeNotSupported);
    }

}
