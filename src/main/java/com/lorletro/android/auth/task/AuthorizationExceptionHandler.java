/*
 * Recovers from authorization failures raised by asynchronous tasks. handleException classifies
 * the exception: a missing authorization or a failed refresh leads to a password prompt wired to
 * listeners for the originating task. An invalid-token HTTP error instead marks the stored
 * authorization expired and restarts that task, and other exceptions are left unhandled. When
 * backgroundWatcher reports active at prompt time, the handler posts an event, registers itself on
 * the event bus and leaves showing the prompt to onEventMainThread, which uses the listeners saved
 * in fields by the latest prompt.
 */
package com.lorletro.android.auth.task;

import com.google.common.base.Optional;
import com.lorletro.android.alert.listener.BlockingButtonListener;
import com.lorletro.android.alert.listener.BlockingButtonListenerFactory;
import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.auth.event.AuthorizationExceptionHandlerEvent;
import com.lorletro.android.auth.model.Authorization;
import com.lorletro.android.auth.service.AuthErrorService;
import com.lorletro.android.auth.service.AuthorizationNotFoundException;
import com.lorletro.android.auth.service.AuthorizationRefreshFailedException;
import com.lorletro.android.auth.service.AuthorizationServiceImpl;
import com.lorletro.android.common.event.EventBusWrapper;
import com.lorletro.android.common.remote.XoomHttpException;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.ui.listener.OnDismissListener;
import com.lorletro.android.ui.listener.OnSubmitListener;
import com.lorletro.android.ui.service.PasswordPromptServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthorizationExceptionHandler implements AsyncExceptionHandler {

    private ProgressBarServiceImpl progressBarService;
    private PasswordPromptServiceImpl passwordPromptService;
    private AuthorizationServiceImpl authorizationService;
    private AuthErrorService authErrorService;
    private AuthorizationRefreshOnSubmitListener.Factory onSubmitListenerFactory;
    private AuthDialogOnDismissListener.Factory onDismissListenerFactory;
    private BlockingButtonListenerFactory blockingButtonListenerFactory;
    private BackgroundWatcher backgroundWatcher;
    private EventBusWrapper eventBus;
    private AuthorizationExceptionHandlerEvent authorizationExceptionHandlerEvent;

    /**
     * Shared state set by showPasswordPrompt and read by onEventMainThread; because the handler is
     * a singleton, a newer prompt replaces the listeners of an older pending one.
     */
    private BlockingButtonListener blockingButtonListener = null;
    private OnDismissListener onDismissListener = null;

    @Inject
    public AuthorizationExceptionHandler(ProgressBarServiceImpl progressBarService,
            PasswordPromptServiceImpl passwordPromptService, AuthorizationServiceImpl authorizationService,
            AuthErrorService authErrorService, AuthorizationRefreshOnSubmitListener.Factory onSubmitListenerFactory,
            AuthDialogOnDismissListener.Factory onDismissListenerFactory, BackgroundWatcher backgroundWatcher,
            EventBusWrapper eventBus, AuthorizationExceptionHandlerEvent authorizationExceptionHandlerEvent,
            BlockingButtonListenerFactory blockingButtonListenerFactory) {
        this.progressBarService = progressBarService;
        this.passwordPromptService = passwordPromptService;
        this.authorizationService = authorizationService;
        this.authErrorService = authErrorService;
        this.onSubmitListenerFactory = onSubmitListenerFactory;
        this.onDismissListenerFactory = onDismissListenerFactory;
        this.backgroundWatcher = backgroundWatcher;
        this.eventBus = eventBus;
        this.authorizationExceptionHandlerEvent = authorizationExceptionHandlerEvent;
        this.blockingButtonListenerFactory = blockingButtonListenerFactory;
    }

    @Override
    public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
        // Returns true when the exception was handled here and false so the caller can deal with
        // it another way; the prompt check comes before the expiry check.
        if (isAccessTokenNotAvailable(exception) || isRefreshTokenFailedException(exception)) {
            showPasswordPrompt(taskPrototype);
        } else if (isAccessTokenExpiredException(exception)) {
            expireAuthorizationAndRetry(taskPrototype);
        } else {
            return false;
        }
        return true;
    }

    public void onEventMainThread(AuthorizationExceptionHandlerEvent ignored) {
        // While backgroundWatcher reports active, the event is ignored and the handler stays
        // registered, so a later event can still show the prompt.
        if (!backgroundWatcher.isActive()) {
            // Skips showing the prompt if either listener is missing, but still unregisters.
            if (blockingButtonListener != null && onDismissListener != null) {
                passwordPromptService.showPasswordPrompt(blockingButtonListener, onDismissListener);
            }
            eventBus.unregister(this);
        }
    }

    private boolean isRefreshTokenFailedException(Exception exception) {
        return exception instanceof AuthorizationRefreshFailedException;
    }

    private boolean isAccessTokenNotAvailable(Exception exception) {
        return exception instanceof AuthorizationNotFoundException;
    }

    private boolean isAccessTokenExpiredException(Exception exception) {
        if (exception instanceof XoomHttpException) {
            XoomHttpException httpException = (XoomHttpException) exception;
            // AuthErrorService decides whether the status code and error body mean an invalid
            // token; other exception types never count as an expired token.
            return authErrorService.isInvalidTokenError(httpException.getStatusCode(), httpException.getError());
        }
        return false;
    }

    private void showPasswordPrompt(AsyncDelegateTaskPrototype taskPrototype) {
        progressBarService.dismissProgressBar();
        // Fresh listeners are made for each prompt: the dismiss listener cancels the originating
        // task's delegate, and the submit listener is built for the same task.
        blockingButtonListener = blockingButtonListenerFactory.create();
        onDismissListener = onDismissListenerFactory.create(taskPrototype.getOrigination());
        OnSubmitListener<String> onSubmitListener = onSubmitListenerFactory.create(taskPrototype.getOrigination());
        // When the watcher is active, the prompt is only handled now and is shown later by
        // onEventMainThread after the bus delivers the event; otherwise it is shown and handled at
        // once.
        if (backgroundWatcher.isActive()) {
            authorizationExceptionHandlerEvent.post();
            eventBus.register(this);
            passwordPromptService.handlePasswordPrompt(blockingButtonListener, onSubmitListener, onDismissListener);
        } else {
            passwordPromptService.showPasswordPrompt(blockingButtonListener, onDismissListener);
            passwordPromptService.handlePasswordPrompt(blockingButtonListener, onSubmitListener, onDismissListener);
        }
    }

    private void expireAuthorizationAndRetry(AsyncDelegateTaskPrototype taskPrototype) {
        Optional<Authorization> possibleAuth = authorizationService.retrieveAuthorization();
        if (possibleAuth.isPresent()) {
            Authorization authorization = possibleAuth.get();
            // The authorization is stored back with an expiry of zero instead of being deleted, so
            // for example an expiresIn of 3600 becomes 0 while the rest of the object is kept.
            authorization.setExpiresIn(0);
            authorizationService.storeAuthorization(authorization);
        } else {
            // With nothing stored, removal leaves no authorization at all, so the retried task
            // starts without one.
            authorizationService.removeAuthorization();
        }

        // The originating task is restarted in both cases, after the store or the removal has
        // finished.
        taskPrototype.getOrigination().startTask();
    }
}
