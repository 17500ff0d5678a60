/*
 * Starts delegates through AsyncDelegateTaskPrototype: each call builds a LOW-priority prototype
 * from the factory and queues it at once.
 */
package com.lorletro.android.common.task;

import com.google.common.collect.Iterables;

import java.util.Arrays;

public class AsyncDelegateTaskPrototypeLauncher implements AsyncDelegateTaskLauncher
{
    private AsyncDelegateTaskPrototype.Factory taskPrototypeFactory;
    private ErrorReportExceptionHandler errorReportExceptionHandler;

    public AsyncDelegateTaskPrototypeLauncher(AsyncDelegateTaskPrototype.Factory taskProtoypeFactory,
                                              ErrorReportExceptionHandler errorReportExceptionHandler)
    {
        this.taskPrototypeFactory = taskProtoypeFactory;
        this.errorReportExceptionHandler = errorReportExceptionHandler;
    }

    public AsyncDelegateTask startAsyncTask(boolean cancellable,
                                            AsyncDelegate asyncDelegate,
                                            Iterable<? extends AsyncExceptionHandler> backgroundExceptionHandlers,
                                            Iterable<? extends AsyncExceptionHandler> foregroundExceptionHandlers)
    {
        // Every task from here is LOW, so it waits behind queued MAX and HIGH tasks. The
        // error-report handler is appended after the caller's foreground handlers, so it sees an
        // exception only if none of them returned true. The background chain passes through
        // unchanged. Iterables.concat rejects a null foreground chain.
        AsyncDelegateTaskPrototype taskPrototype = taskPrototypeFactory.create(AsyncDelegateTask.Priority.LOW,
                cancellable,
                asyncDelegate,
                backgroundExceptionHandlers,
                Iterables.concat(foregroundExceptionHandlers, Arrays.asList(errorReportExceptionHandler)));
        return taskPrototype.startTask();
    }
}
