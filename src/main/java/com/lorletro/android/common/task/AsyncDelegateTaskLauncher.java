/*
 * Starts an AsyncDelegate as a background task with a cancellable flag and separate background and
 * foreground exception handler chains, returning the started task.
 */
package com.lorletro.android.common.task;

public interface AsyncDelegateTaskLauncher
{
    AsyncDelegateTask startAsyncTask(boolean cancellable,
                                     AsyncDelegate asyncDelegate,
                                     Iterable<? extends AsyncExceptionHandler> backgroundExceptionHandlers,
                                     Iterable<? extends AsyncExceptionHandler> foregroundExceptionHandlers);
}
