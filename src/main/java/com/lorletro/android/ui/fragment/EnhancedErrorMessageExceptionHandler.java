/*
 * An error handler that shows each failure through the parent's display path but swaps in a
 * positive-button listener built for the failed task's origination. All constructors funnel into
 * the widest one. It passes the parent a log-out flag of false, no default positive listener, and
 * the caller's negative listener and dismiss-listener factories. The listener factory is kept as a
 * field and consulted on every showErrorMessage call, so the error message service receives the
 * generated listener instead of the one the caller supplied.
 */
package com.lorletro.android.ui.fragment;

import android.content.DialogInterface;

import com.lorletro.android.auth.task.AuthDialogOnDismissListener;
import com.lorletro.android.auth.task.AuthDialogOnDismissListenerFactory;
import com.lorletro.android.common.factory.AlertListenerWithOnDismissListenerFactory;
import com.lorletro.android.common.task.AsyncDelegateTaskDialogListener;
import com.lorletro.android.common.task.AsyncDelegateTaskDialogListenerFactory;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionListener;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

public class EnhancedErrorMessageExceptionHandler extends ErrorMessageExceptionHandler {

    /**
     * Creation hook that takes only the exception listener; the implementer decides how the other
     * collaborators are supplied.
     */
    public interface Factory {
        EnhancedErrorMessageExceptionHandler create(AsyncExceptionListener asyncExceptionListener);
    }

    /**
     * Builds the positive listener for each error shown and must be non-null by then, because
     * showErrorMessage dereferences it without a check.
     */
    private AsyncDelegateTaskDialogListener.Factory listenerFactory;

    /**
     * Uses the default listener and dismiss factories, and null as the negative listener.
     */
    public EnhancedErrorMessageExceptionHandler(final AsyncExceptionListener asyncExceptionListener, final ProgressBarServiceImpl progressBarService, final ErrorMessageServiceImpl errorMessageService) {
        this(asyncExceptionListener, new AsyncDelegateTaskDialogListenerFactory(), null, progressBarService, errorMessageService, new AuthDialogOnDismissListenerFactory(), new AlertListenerWithOnDismissListenerFactory());
    }

    /**
     * Uses the same default factories as the shorter constructor but keeps the caller's negative
     * listener.
     */
    public EnhancedErrorMessageExceptionHandler(final AsyncExceptionListener asyncExceptionListener, final DialogInterface.OnClickListener negativeListener, final ProgressBarServiceImpl progressBarService, final ErrorMessageServiceImpl errorMessageService) {
        this(asyncExceptionListener, new AsyncDelegateTaskDialogListenerFactory(), negativeListener, progressBarService, errorMessageService, new AuthDialogOnDismissListenerFactory(), new AlertListenerWithOnDismissListenerFactory());
    }

    /**
     * Widest constructor, which the others delegate to; the literal false starts the handler with
     * user log-out disabled, and the literal null leaves the parent without a default positive
     * listener.
     */
    public EnhancedErrorMessageExceptionHandler(final AsyncExceptionListener asyncExceptionListener, final AsyncDelegateTaskDialogListener.Factory listenerFactory, final DialogInterface.OnClickListener negativeListener, final ProgressBarServiceImpl progressBarService, ErrorMessageServiceImpl errorMessageService, AuthDialogOnDismissListener.Factory onDismissListenerFactory, AlertListenerWithOnDismissListenerFactory alertListenerWithOnDismissListenerFactory) {
        super(asyncExceptionListener, progressBarService, errorMessageService, false, null, negativeListener, onDismissListenerFactory, alertListenerWithOnDismissListenerFactory);
        this.listenerFactory = listenerFactory;
    }

    // The given positive listener is replaced by one created for the task's origination.
    @Override
    protected void showErrorMessage(ErrorMessage errorMessage, final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener, AsyncDelegateTaskPrototype taskPrototype) {
        // The positiveListener argument is ignored, while negativeListener and taskPrototype pass
        // through unchanged; taskPrototype must be non-null, since its origination is read here
        // and again by the parent to build the dismiss listener.
        super.showErrorMessage(errorMessage, listenerFactory.createListener(taskPrototype.getOrigination()), negativeListener, taskPrototype);
    }

}
