/*
 * Maps a TransferValidationError to user-facing text through TransferValidationService and one of
 * two ReviewErrorMessages tables. Error text comes from VALIDATION_ERROR_MESSAGES and warning text
 * from VALIDATION_WARNING_MESSAGES.
 */
package com.lorletro.android.review.service;

import android.content.res.Resources;

import com.lorletro.android.app.R;
import com.lorletro.android.mapi.model.TransferValidationError;
import com.lorletro.android.review.model.ReviewErrorMessages;
import com.lorletro.android.users.model.TransferValidationErrorCode;
import com.lorletro.android.users.service.TransferValidationService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewValidationErrorMessageService {

    private TransferValidationService transferValidationService;
    private Resources resources;

    @Inject
    public ReviewValidationErrorMessageService(TransferValidationService transferValidationService, Resources resources) {
        this.transferValidationService = transferValidationService;
        this.resources = resources;
    }

    public String getValidationErrorMessage(TransferValidationError error) {
        return transferValidationService.getErrorMessage(ReviewErrorMessages.VALIDATION_ERROR_MESSAGES, error);
    }

    public String getValidationWarningMessage(TransferValidationError error) {
        // Every code in PAYMENT_ERRORS gets the single Review_paymentErrorOnSend string instead of
        // a table lookup, so all payment problems share one warning text, and other codes use the
        // warning table.
        return TransferValidationErrorCode.PAYMENT_ERRORS.contains(TransferValidationErrorCode.errorCodeOf(error)) ?
                resources.getString(R.string.Review_paymentErrorOnSend) :
                transferValidationService.getErrorMessage(ReviewErrorMessages.VALIDATION_WARNING_MESSAGES, error);
    }
}
