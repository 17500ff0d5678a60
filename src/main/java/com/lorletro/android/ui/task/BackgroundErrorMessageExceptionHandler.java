package com.lorletro.android.ui.task;

import android.content.DialogInterface;

import com.google.common.base.Optional;
import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.common.event.EventBusWrapper;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.common.task.AsyncExceptionListener;
import com.lorletro.android.ui.event.ErrorMessageEvent;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

/**
 * Shows the error message the listener makes of an exception. While the app is in the background
 * the message is kept: an ErrorMessageEvent is posted, which the BackgroundWatcher keeps and posts
 * again when the app returns, and this handler registers for it to show the message then.
 */
public class BackgroundErrorMessageExceptionHandler implements AsyncExceptionHandler {

    private final AsyncExceptionListener asyncExceptionListener;
    private final BackgroundWatcher backgroundWatcher;
    private final ErrorMessageServiceImpl errorMessageService;
    private final ProgressBarServiceImpl progressBarService;
    private final DialogInterface.OnClickListener buttonListener;
    private final EventBusWrapper eventBus;
    private final ErrorMessageEvent.Factory errorMessageEventFactory;

    /**
     * The message kept while the app is in the background; null when none is waiting.
     */
    ErrorMessage savedErrorMessage;

    /**
     * With a null button listener, the message's button just closes it.
     */
    public BackgroundErrorMessageExceptionHandler(AsyncExceptionListener asyncExceptionListener, BackgroundWatcher backgroundWatcher,
                                                  ErrorMessageServiceImpl errorMessageService, ProgressBarServiceImpl progressBarService,
                                                  DialogInterface.OnClickListener buttonListener, EventBusWrapper eventBus,
                                                  ErrorMessageEvent.Factory errorMessageEventFactory) {
        this.asyncExceptionListener = asyncExceptionListener;
        this.backgroundWatcher = backgroundWatcher;
        this.errorMessageService = errorMessageService;
        this.progressBarService = progressBarService;
        this.buttonListener = buttonListener;
        this.eventBus = eventBus;
        this.errorMessageEventFactory = errorMessageEventFactory;
    }

    @Override
    public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
        Optional<ErrorMessage> errorMessage = asyncExceptionListener.onAsyncException(exception);
        // With no message, the progress bar is left as it is and the exception passes to the next
        // handler.
        if (!errorMessage.isPresent()) {
            return false;
        }
        // The bar is dismissed in both branches, so it does not spin while a kept message waits.
        progressBarService.dismissProgressBar();
        if (backgroundWatcher.isActive()) {
            // A second exception before the app returns replaces the kept message, so only the
            // latest is shown.
            savedErrorMessage = errorMessage.get();
            // Posted before registering, so only the copy posted on return reaches this handler.
            errorMessageEventFactory.create(savedErrorMessage).post();
            eventBus.register(this);
        } else {
            showErrorMessage(errorMessage.get());
        }
        // This returns true even when showing is deferred, so later handlers are not asked.
        return true;
    }

    /**
     * Shows this handler's own kept message (other handlers may be waiting too), then stops
     * listening.
     */
    public void onEventMainThread(ErrorMessageEvent event) {
        // Clearing the field means a repeated event cannot show the same message twice.
        if (savedErrorMessage != null) {
            showErrorMessage(savedErrorMessage);
            savedErrorMessage = null;
        }
        // This handler unregisters even when nothing was kept, so it hears at most one event per
        // registration.
        eventBus.unregister(this);
    }

    private void showErrorMessage(ErrorMessage errorMessage) {
        if (buttonListener == null) {
            errorMessageService.showErrorMessage(errorMessage);
        } else {
            // With a listener, the three-argument form is used so the button runs it.
            errorMessageService.showErrorMessage(errorMessage, false, buttonListener);
        }
    }
}
