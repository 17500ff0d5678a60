/*
 * Reacts to an Intent that found nothing to handle it, choosing a response from the Intent's
 * action. A dial shows an error dialog with the number. A direct call is retried as a dial by
 * posting a start-activity event. Send, send-to, view and pick actions show a toast, and any other
 * action is reported as an error. All collaborators arrive through the constructor and are kept in
 * package-private fields that the single handler method reads.
 */
package com.lorletro.android.ui.service;

import android.content.Intent;
import android.content.res.Resources;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.R;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A service class to handle the reporting of failed intents.
 * 
 */
@Singleton
public class IntentNotAvailableService {
    LogServiceImpl logService;
    ExceptionTrackingService exceptionTrackingService;
    ToastService toastService;
    IntentFactory intentFactory;
    StartActivityEvent.Factory startActivityEventFactory;
    Resources resources;
    ErrorMessageServiceImpl errorMessageService;

    @Inject
    public IntentNotAvailableService(final LogServiceImpl logService, final ExceptionTrackingService exceptionTrackingService, final ToastService toastService,
        final IntentFactory intentFactory, final StartActivityEvent.Factory startActivityEventFactory, final Resources resources, final ErrorMessageServiceImpl errorMessageService) {
        this.logService = logService;
        this.exceptionTrackingService = exceptionTrackingService;
        this.toastService = toastService;
        this.intentFactory = intentFactory;
        this.startActivityEventFactory = startActivityEventFactory;
        this.resources = resources;
        this.errorMessageService = errorMessageService;
    }

    /**
     * Method to handle a failed intent.
     * 
     * @param intent - the intent that was not available
     */
    public void intentNotAvailable(final Intent intent) {
        // getAction or getDataString may return null, which string concatenation prints as "null".
        logService.debug("Intent not supported: action: " + intent.getAction() + " data: " + intent.getDataString());
        String intentAction = intent.getAction();
        // The comparison starts from the constant, so a null action does not throw and simply
        // falls through to the final else.
        if (Intent.ACTION_DIAL.equals(intentAction)) {
            // Assumes a dial Intent carries data. For a tel:5551234 Uri the scheme-specific part
            // is 5551234, and that value is formatted into the message text.
            String phoneNumber = intent.getData().getSchemeSpecificPart();
            ErrorMessage errorMessage =
                new ErrorMessage(ErrorMessageType.OK_MESSAGE, R.string.General_callUsMessage, resources.getString(
                    R.string.Intent_error_call, phoneNumber));
            errorMessageService.showErrorMessage(errorMessage);
        } else if (Intent.ACTION_CALL.equals(intentAction)) {
            // Rebuilds the request as a dial on the same Uri, so the dialer opens instead of the
            // call being placed.
            Intent callIntent = intentFactory.createIntent(Intent.ACTION_DIAL, intent.getData());
            startActivityEventFactory.create(callIntent).post();
        } else if (Intent.ACTION_SEND.equals(intentAction) || Intent.ACTION_SENDTO.equals(intentAction)) {
            toastService.showToastMessage(R.string.Intent_error_email, 100);
        } else if (Intent.ACTION_VIEW.equals(intentAction)) {
            toastService.showToastMessage(R.string.Intent_error_browser, 100);
        } else if (Intent.ACTION_PICK.equals(intentAction)) {
            toastService.showToastMessage(R.string.Intent_error_pick, 100);
        } else {
            // Reached for any action not matched above, including a null action.
            exceptionTrackingService.reportError("Unexpected intent: " + intent.getAction() + " failed to start");
        }
    }
}
