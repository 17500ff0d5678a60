/*
 * Shows a failed task's error through an error message service, attaching an alert listener tied
 * to the task's origination. On each call the auth factory builds a dismiss listener from the
 * origination, and the alert-listener factory wraps it. That alert listener then goes to the
 * service together with the log-out flag and both button listeners. The seven-argument constructor
 * forwards null as the positive listener to the eight-argument one. That constructor gives the
 * exception listener, progress bar service and button listeners to ErrorMessageHandler and stores
 * the rest.
 */
package com.lorletro.android.ui.fragment;

import android.content.DialogInterface;

import com.lorletro.android.alert.listener.AlertListener;
import com.lorletro.android.auth.task.AuthDialogOnDismissListener;
import com.lorletro.android.common.factory.AlertListenerWithOnDismissListenerFactory;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionListener;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.task.ErrorMessageHandler;

public class ErrorMessageExceptionHandler extends ErrorMessageHandler {

    /**
     * Package-private, so other classes in this package can read or change it; its current value
     * is passed to the service on every error shown.
     */
    boolean shouldLogOutUser;
    private ErrorMessageServiceImpl errorMessageService;
    private AuthDialogOnDismissListener.Factory onDismissListenerFactory;
    private AlertListenerWithOnDismissListenerFactory alertListenerWithOnDismissListenerFactory;

    public ErrorMessageExceptionHandler(AsyncExceptionListener asyncExceptionListener, ProgressBarServiceImpl progressBarService,
                                        ErrorMessageServiceImpl errorMessageService, boolean shouldLogOutUser, DialogInterface.OnClickListener negativeListener,
                                        AuthDialogOnDismissListener.Factory onDismissListenerFactory, AlertListenerWithOnDismissListenerFactory alertListenerWithOnDismissListenerFactory) {
        // Same as the full constructor but with no positive listener, forwarded as null.
        this(asyncExceptionListener, progressBarService, errorMessageService, shouldLogOutUser, null, negativeListener, onDismissListenerFactory, alertListenerWithOnDismissListenerFactory);
    }

    public ErrorMessageExceptionHandler(AsyncExceptionListener asyncExceptionListener, ProgressBarServiceImpl progressBarService,
                                        ErrorMessageServiceImpl errorMessageService, boolean shouldLogOutUser, DialogInterface.OnClickListener positiveListener,
                                        DialogInterface.OnClickListener negativeListener, AuthDialogOnDismissListener.Factory onDismissListenerFactory,
                                        AlertListenerWithOnDismissListenerFactory alertListenerWithOnDismissListenerFactory) {
        // The progress bar service and the default button listeners go to the parent; only the
        // service, flag and two factories are kept in this class.
        super(asyncExceptionListener, progressBarService, positiveListener, negativeListener);
        this.errorMessageService = errorMessageService;
        this.shouldLogOutUser = shouldLogOutUser;
        this.onDismissListenerFactory = onDismissListenerFactory;
        this.alertListenerWithOnDismissListenerFactory = alertListenerWithOnDismissListenerFactory;
    }

    @Override
    protected void showErrorMessage(ErrorMessage errorMessage, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, AsyncDelegateTaskPrototype taskPrototype) {
        // A new dismiss listener and alert listener are built on every call, so each dialog is
        // tied to the origination of the task that failed; both factories and taskPrototype must
        // be non-null.
        AuthDialogOnDismissListener onDismissListener = onDismissListenerFactory.create(taskPrototype.getOrigination());
        AlertListener alertListener = alertListenerWithOnDismissListenerFactory.create(onDismissListener);
        // The listeners passed here are the ones this method received from its caller, not
        // necessarily the defaults given to the constructor.
        this.errorMessageService.showErrorMessage(errorMessage, shouldLogOutUser, positiveListener, negativeListener,
                alertListener);
    }
}
