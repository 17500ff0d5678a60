/*
 * Runnable that AsyncDelegateTask posts to its main-thread handler when no background handler
 * returned true; it offers the exception to the prototype's foreground handlers in order.
 */
package com.lorletro.android.common.task;

public class AsyncDelegateOnException implements Runnable
{
    private final AsyncExceptionIterableHandler iterableHandler;
    private final Exception exception;
    private final AsyncDelegateTaskPrototype prototype;

    public AsyncDelegateOnException(AsyncExceptionIterableHandler iterableHandler,
                                    Exception exception,
                                    AsyncDelegateTaskPrototype prototype)
    {
        this.iterableHandler = iterableHandler;
        this.exception = exception;
        this.prototype = prototype;
    }

    public void run()
    {
        boolean handled = iterableHandler.handleException(prototype.getForegroundExceptionHandlers(),
                                                          exception,
                                                          prototype);
        // When every foreground handler returns false, or the chain is empty, the exception is
        // rethrown inside a RuntimeException with the original as its cause.
        if (!handled) throw new RuntimeException("Unhandled exception: " + exception.getMessage(), exception);
    }

    public static interface Factory
    {
        AsyncDelegateOnException create(Exception exception, AsyncDelegateTaskPrototype prototype);
    }
}
