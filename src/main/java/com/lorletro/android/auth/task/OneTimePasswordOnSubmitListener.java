/*
 * Handles the user's entry in the one-time-password prompt by starting a high-priority task that
 * authenticates with the entered code. The task gets a fresh delegate, a fresh dismiss listener
 * and three exception handlers. It keeps the original request's origination, so the delegate can
 * restart that request after success. The listener passes itself to the invalid-code handler, so
 * that handler can reuse this listener for a later submission. Instances come from the nested
 * Factory with the message and origination; the other collaborators are supplied when the listener
 * is constructed.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.auth.annotation.AuthForbidden;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTask;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.ui.fragment.EnhancedErrorMessageExceptionHandler;
import com.lorletro.android.ui.fragment.ErrorMessageExceptionHandler;
import com.lorletro.android.ui.listener.OnSubmitListener;

import java.util.Arrays;
import java.util.Collections;

public class OneTimePasswordOnSubmitListener implements OnSubmitListener<String> {

    /**
     * Prompt text from the original challenge, passed on to the invalid-code handler on every
     * submission.
     */
    private String otpMessage;
    /**
     * Task prototype of the request that met the challenge. It becomes the new task's origination
     * and is also given to the dismiss listener.
     */
    private AsyncDelegateTaskPrototype origination;
    private OneTimePasswordAsyncDelegate.Factory delegateFactory;
    private InvalidOneTimePasswordExceptionHandler.Factory invalidOneTimePasswordExceptionHandlerFactory;
    private EnhancedErrorMessageExceptionHandler.Factory errorMessageHandlerFactory;
    private AsyncDelegateTaskPrototype.Factory taskPrototypeFactory;
    private AuthenticationExceptionListener authenticationExceptionListener;
    private ErrorMessageExceptionHandler authorizationForbiddenExceptionHandler;
    private AuthDialogOnDismissListener.Factory authDialogOnDismissListenerFactory;

    public OneTimePasswordOnSubmitListener(String otpMessage,
                                           AsyncDelegateTaskPrototype origination,
                                           OneTimePasswordAsyncDelegate.Factory delegateFactory,
                                           AsyncDelegateTaskPrototype.Factory taskPrototypeFactory,
                                           InvalidOneTimePasswordExceptionHandler.Factory invalidOneTimePasswordExceptionHandlerFactory,
                                           EnhancedErrorMessageExceptionHandler.Factory errorMessageHandlerFactory,
                                           @AuthForbidden ErrorMessageExceptionHandler authorizationForbiddenExceptionHandler,
                                           AuthenticationExceptionListener authenticationExceptionListener,
                                           AuthDialogOnDismissListener.Factory authDialogOnDismissListenerFactory) {
        this.otpMessage = otpMessage;
        this.origination = origination;
        this.delegateFactory = delegateFactory;
        this.invalidOneTimePasswordExceptionHandlerFactory = invalidOneTimePasswordExceptionHandlerFactory;
        this.errorMessageHandlerFactory = errorMessageHandlerFactory;
        this.taskPrototypeFactory = taskPrototypeFactory;
        this.authenticationExceptionListener = authenticationExceptionListener;
        this.authorizationForbiddenExceptionHandler = authorizationForbiddenExceptionHandler;
        this.authDialogOnDismissListenerFactory = authDialogOnDismissListenerFactory;
    }

    /**
     * Each submission builds a new delegate, dismiss listener and pair of handlers, so nothing
     * from an earlier attempt is reused except this listener and the shared forbidden handler.
     */
    public void onSubmit(String oneTimePassword) {
        AsyncDelegate delegate = delegateFactory.create(oneTimePassword);
        AuthDialogOnDismissListener onDismissListener = authDialogOnDismissListenerFactory.create(origination);
        AsyncExceptionHandler invalidOtpExceptionHandler = invalidOneTimePasswordExceptionHandlerFactory.create(otpMessage, this, onDismissListener);
        AsyncExceptionHandler exceptionHandler = errorMessageHandlerFactory.create(authenticationExceptionListener);

        // Handlers are listed in this order: invalid-code handler first, then the
        // forbidden-authorization handler, then the general error-message handler. Reordering them
        // changes which handler is offered an exception first if the task walks the list in order.
        AsyncDelegateTaskPrototype taskPrototype = taskPrototypeFactory.create(origination,
                AsyncDelegateTask.Priority.HIGH,
                delegate,
                Arrays.asList(invalidOtpExceptionHandler, authorizationForbiddenExceptionHandler, exceptionHandler),
                Collections.emptyList());

        taskPrototype.startTask();
    }

    public interface Factory {

        /**
         * Despite its name, the first parameter receives the challenge message, because
         * OneTimePasswordExceptionHandler passes the exception's message here.
         */
        public OneTimePasswordOnSubmitListener create(String oneTimePassword, AsyncDelegateTaskPrototype origination);

    }

}
