package com.lorletro.android.common.task;

/**
 * One link in a chain of exception handlers.
 */
public interface AsyncExceptionHandler
{
    /**
     * @return true means you handled the exception
     */
    public abstract boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype);
}
