package com.lorletro.android.ui.task;

import android.content.DialogInterface;

import com.google.common.base.Optional;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.common.task.AsyncExceptionListener;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

/**
 * Handles a task's exception when the listener turns it into an error message: the progress bar is
 * dismissed and the message shown by the subclass, with the button listeners given here.
 */
public abstract class ErrorMessageHandler implements AsyncExceptionHandler {

    private final AsyncExceptionListener asyncExceptionListener;
    protected final ProgressBarServiceImpl progressBarService;
    private final DialogInterface.OnClickListener positiveListener;
    private final DialogInterface.OnClickListener negativeListener;

    /**
     * Listeners are stored as given, possibly null, and passed on unchanged to showErrorMessage.
     */
    protected ErrorMessageHandler(AsyncExceptionListener asyncExceptionListener, ProgressBarServiceImpl progressBarService,
                                  DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        this.asyncExceptionListener = asyncExceptionListener;
        this.progressBarService = progressBarService;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    /**
     * Asks the listener without showing anything, e.g. to decide whether to keep the exception for
     * later.
     */
    public boolean canHandleException(Exception exception) {
        // handleException asks the listener again. A listener with side effects, such as
        // reporting, therefore runs twice when both methods are used for one exception.
        return asyncExceptionListener.onAsyncException(exception).isPresent();
    }

    @Override
    public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
        Optional<ErrorMessage> errorMessage = asyncExceptionListener.onAsyncException(exception);
        if (!errorMessage.isPresent()) {
            // Returning false leaves the progress bar showing and lets the next handler decide.
            return false;
        }
        // The bar is dismissed before the subclass shows the message, so the two are never on
        // screen together.
        progressBarService.dismissProgressBar();
        showErrorMessage(errorMessage.get(), positiveListener, negativeListener, taskPrototype);
        return true;
    }

    /**
     * This is called only when the listener produced a message.
     */
    protected abstract void showErrorMessage(ErrorMessage errorMessage, DialogInterface.OnClickListener positiveListener,
                                             DialogInterface.OnClickListener negativeListener, AsyncDelegateTaskPrototype taskPrototype);
}
