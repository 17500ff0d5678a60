/*
 * Reacts to transfer validation errors on the review screen by resolving a
 * TransferValidationErrorCode for each error. Depending on the code, it posts a warning built by
 * the injected factory, asks CountryAsyncService to refresh rates or country data, flags terms
 * acceptance through the Review and an alert event, or marks the send amount invalid. The Review
 * passed in is changed in place, so callers read its flags after handleInAppErrors returns, and
 * each matching error in the list posts its own warning.
 */
package com.lorletro.android.review.service;

import com.lorletro.android.countries.service.CountryAsyncService;
import com.lorletro.android.mapi.model.TransferValidationError;
import com.lorletro.android.review.event.ShowWarningEvent;
import com.lorletro.android.review.model.Review;
import com.lorletro.android.ui.event.AlertServiceEvent;
import com.lorletro.android.ui.model.AlertType;
import com.lorletro.android.users.model.TransferValidationErrorCode;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewInAppErrorService {

    private AlertServiceEvent alertServiceEvent;
    private CountryAsyncService countryAsyncService;
    private ShowWarningEvent.Factory showWarningEventFactory;

    @Inject
    public ReviewInAppErrorService(
            AlertServiceEvent alertServiceEvent, CountryAsyncService countryAsyncService, ShowWarningEvent.Factory showWarningEventFactory) {
        this.alertServiceEvent = alertServiceEvent;
        this.countryAsyncService = countryAsyncService;
        this.showWarningEventFactory = showWarningEventFactory;
    }

    public void handleInAppErrors(List<TransferValidationError> validationErrors, boolean userIsSending, Review review) {
        for (TransferValidationError validationError : validationErrors) {

            TransferValidationErrorCode errorCode = TransferValidationErrorCode.errorCodeOf(validationError);

            switch (errorCode) {
                case EXCHANGE_RATE_CHANGED:
                    // The warning is shown only when the user is sending or the review already
                    // showed an exchange rate, but rates are refreshed in every case, so a silent
                    // change still updates the data.
                    if (userIsSending || review.isExchangeRateWasShown()) {
                        showWarningEventFactory.create(validationError).post();
                    }
                    countryAsyncService.refreshExchangeRates();
                    break;
                case SERVICE_FEE_CHANGED:
                    // The fee warning appears only while sending. The refresh reads the country
                    // code through the review's country resources, so those must be non-null
                    // whenever this code arrives.
                    if (userIsSending) {
                        showWarningEventFactory.create(validationError).post();
                    }
                    countryAsyncService.refreshCountryData(review.getCountryResources().getCountry().getCountryCode());
                    break;
                case TERMS_OF_SERVICE_NOT_ACCEPTED:
                    // The Review carries the alert type because the posted event takes no
                    // arguments, so the type is set before posting.
                    review.setAlertType(AlertType.TERMS_AND_CONDITIONS);
                    alertServiceEvent.post();
                    break;
                default:
                    // Codes outside the three cases above are ignored unless they are in
                    // SENDING_LIMIT_ERRORS, in which case the amount is marked invalid and a
                    // warning is posted.
                    if (TransferValidationErrorCode.SENDING_LIMIT_ERRORS.contains(errorCode)) {
                        review.setSendAmountIsValid(false);
                        showWarningEventFactory.create(validationError).post();
                    }
                    break;
            }
        }
    }

}
