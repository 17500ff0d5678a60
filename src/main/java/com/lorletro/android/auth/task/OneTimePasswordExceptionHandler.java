/*
 * Turns a one-time-passcode challenge raised by an asynchronous task into a prompt for the user.
 * handleException claims only OneTimePasscodeException. For that exception it dismisses the
 * progress bar and shows a prompt with the exception message. The prompt is wired to a submit
 * listener and a dismiss listener that both carry the failed task's origination. Any other
 * exception returns false, so the caller can offer it to other handlers.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.auth.service.OneTimePasscodeException;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.ui.listener.OnDismissListener;
import com.lorletro.android.ui.listener.OnSubmitListener;
import com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

import javax.inject.Inject;

public class OneTimePasswordExceptionHandler implements AsyncExceptionHandler {

    private ProgressBarServiceImpl progressBarService;
    private OneTimePasswordPromptServiceImpl oneTimePasswordPromptServiceImpl;
    private OneTimePasswordOnSubmitListener.Factory onSubmitListenerFactory;
    private AuthDialogOnDismissListener.Factory onDismissListenerFactory;

    @Inject
    public OneTimePasswordExceptionHandler(ProgressBarServiceImpl progressBarService,
                                           OneTimePasswordPromptServiceImpl oneTimePasswordPromptServiceImpl,
                                           OneTimePasswordOnSubmitListener.Factory onSubmitListenerFactory,
                                           AuthDialogOnDismissListener.Factory onDismissListenerFactory) {
        this.progressBarService = progressBarService;
        this.oneTimePasswordPromptServiceImpl = oneTimePasswordPromptServiceImpl;
        this.onSubmitListenerFactory = onSubmitListenerFactory;
        this.onDismissListenerFactory = onDismissListenerFactory;
    }

    /**
     * Returns true only when the exception is a OneTimePasscodeException or a subclass. A null
     * exception fails instanceof and returns false.
     */
    public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
        boolean handled = false;

        if (exception instanceof OneTimePasscodeException) {
            showOTPPrompt(exception.getMessage(), taskPrototype);
            handled = true;
        }

        return handled;
    }

    private void showOTPPrompt(String message, AsyncDelegateTaskPrototype taskPrototype) {
        progressBarService.dismissProgressBar();
        // The exception message is used both as the prompt text and as the submit listener's
        // stored message, so a later retry can show the same text.
        OnSubmitListener<String> onSubmitListener = onSubmitListenerFactory.create(message, taskPrototype.getOrigination());
        OnDismissListener onDismissListener = onDismissListenerFactory.create(taskPrototype.getOrigination());
        oneTimePasswordPromptServiceImpl.showOneTimePasswordPrompt(message, onSubmitListener, onDismissListener);
    }

}
