/*
 * Error handler for the authorization-refresh flow that shows each error through
 * BlockingErrorMessageService. It ignores the positive and negative listeners it is given.
 * Instead, the click event returned by the service decides the follow-up: a negative-button press
 * restarts the prototype's originating task.
 */
package com.lorletro.android.auth.task;

import android.content.DialogInterface;

import com.google.common.base.Optional;
import com.lorletro.android.alert.listener.BlockingButtonListener;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.service.BlockingErrorMessageService;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.task.ErrorMessageHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthorizationRefreshErrorMessageHandler extends ErrorMessageHandler {

    private BlockingErrorMessageService errorMessageService;

    @Inject
    public AuthorizationRefreshErrorMessageHandler(AuthenticationExceptionListener authenticationExceptionListener,
                                                   ProgressBarServiceImpl progressBarService,
                                                   BlockingErrorMessageService errorMessageService) {
        // The last two base-class arguments are null. This subclass's showErrorMessage relies on
        // its own errorMessageService instead.
        super(authenticationExceptionListener, progressBarService, null, null);
        this.errorMessageService = errorMessageService;
    }

    @Override
    protected void showErrorMessage(ErrorMessage errorMessage,
                                    DialogInterface.OnClickListener positiveListener,
                                    DialogInterface.OnClickListener negativeListener,
                                    AsyncDelegateTaskPrototype taskPrototype) {
        // An absent event, or a click on anything other than the negative button, ends handling
        // here with nothing restarted.
        Optional<BlockingButtonListener.ClickEvent> clickEvent = errorMessageService.showErrorMessage(errorMessage);
        if (clickEvent.isPresent() && clickEvent.get().isNegativeButton()) {
            // Restarts the origination, not the refresh task, so the negative choice retries the
            // original work directly.
            taskPrototype.getOrigination().startTask();
        }
    }
}
