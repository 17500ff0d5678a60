/*
 * Receives a submitted password and launches a refresh task for it. Each submit builds a fresh
 * AuthorizationRefreshAsyncDelegate through the factory. It wraps the delegate in a HIGH-priority
 * task prototype whose origination is the task this listener was created for, then starts it. The
 * origination is what the delegate and the refresh error handler later restart. The first handler
 * list puts the one-time-password handler ahead of the refresh error handler.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTask;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.ui.listener.OnSubmitListener;

import java.util.Arrays;
import java.util.Collections;

public class AuthorizationRefreshOnSubmitListener implements OnSubmitListener<String> {

    /**
     * The task that led to the refresh prompt; it is carried into every prototype this listener
     * creates.
     */
    private AsyncDelegateTaskPrototype origination;
    private AuthorizationRefreshAsyncDelegate.Factory delegateFactory;
    private AuthorizationRefreshErrorMessageHandler errorMessageHandler;
    private AsyncDelegateTaskPrototype.Factory taskPrototypeFactory;
    private OneTimePasswordExceptionHandler oneTimePasswordExceptionHandler;

    public AuthorizationRefreshOnSubmitListener(AsyncDelegateTaskPrototype origination,
                                                AuthorizationRefreshAsyncDelegate.Factory delegateFactory,
                                                AsyncDelegateTaskPrototype.Factory taskPrototypeFactory,
                                                AuthorizationRefreshErrorMessageHandler errorMessageHandler,
                                                OneTimePasswordExceptionHandler oneTimePasswordExceptionHandler) {
        this.origination = origination;
        this.delegateFactory = delegateFactory;
        this.errorMessageHandler = errorMessageHandler;
        this.taskPrototypeFactory = taskPrototypeFactory;
        this.oneTimePasswordExceptionHandler = oneTimePasswordExceptionHandler;
    }

    @Override
    public void onSubmit(String password) {
        // A new delegate per submission means each attempt holds only its own password, and
        // repeated submits share no delegate state.
        AsyncDelegate delegate = delegateFactory.create(password);
        // The first handler list is the one-time-password handler followed by errorMessageHandler;
        // the second list is empty.
        AsyncDelegateTaskPrototype taskPrototype = taskPrototypeFactory.create(origination, AsyncDelegateTask.Priority.HIGH,
                delegate, Arrays.<AsyncExceptionHandler>asList(oneTimePasswordExceptionHandler, errorMessageHandler), Collections.<AsyncExceptionHandler>emptyList());
        taskPrototype.startTask();
    }

    /**
     * Only the origination is part of this signature, so an implementation must supply the other
     * four constructor arguments itself.
     */
    public interface Factory {
        public AuthorizationRefreshOnSubmitListener create(AsyncDelegateTaskPrototype origination);
    }
}
