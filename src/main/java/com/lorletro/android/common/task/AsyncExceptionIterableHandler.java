package com.lorletro.android.common.task;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class is a delegator for a chain of AsyncExceptionHandler implementations.<br>
 * A chain can be built using an Iterable collection of AsyncExceptionHandlers. and when an exception is thrown
 * this implementation will traverse the chain and check for the first implementation that handles this exception.<br>
 * if there's none, it returns false, so this may be handled by another iterable chain.<br>
 */
@Singleton
public class AsyncExceptionIterableHandler {
    @Inject
    public AsyncExceptionIterableHandler() {
    }

    /**
     * Handlers are tried in iteration order and the first that returns true stops the walk. An
     * empty chain returns false.
     */
    public boolean handleException(Iterable<? extends AsyncExceptionHandler> exceptionHandlers,
                                   Exception exception,
                                   AsyncDelegateTaskPrototype taskPrototype) {
        for (AsyncExceptionHandler exceptionHandler : exceptionHandlers) {
            if (exceptionHandler.handleException(exception, taskPrototype)) {
                return true;
            }
        }
        return false;
    }
}
