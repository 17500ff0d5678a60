/*
 * Decorates another AsyncDelegateTaskLauncher. Every call is forwarded with its arguments
 * unchanged, except that the resource access handler is added to the end of the foreground
 * handlers.
 */
package com.lorletro.android.common.remote;

import com.google.common.collect.Iterables;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTask;
import com.lorletro.android.common.task.AsyncDelegateTaskLauncher;
import com.lorletro.android.common.task.AsyncExceptionHandler;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResourceAccessTaskLauncher implements AsyncDelegateTaskLauncher {

    private AsyncDelegateTaskLauncher originalTaskLauncher;
    private ResourceAccessExceptionHandler resourceAccessExceptionHandler;

    @Inject
    public ResourceAccessTaskLauncher(AsyncDelegateTaskLauncher originalTaskLauncher,
            ResourceAccessExceptionHandler resourceAccessExceptionHandler) {
        this.originalTaskLauncher = originalTaskLauncher;
        this.resourceAccessExceptionHandler = resourceAccessExceptionHandler;
    }

    @Override
    public AsyncDelegateTask startAsyncTask(boolean cancellable, AsyncDelegate asyncDelegate,
            Iterable<? extends AsyncExceptionHandler> backgroundExceptionHandlers,
            Iterable<? extends AsyncExceptionHandler> foregroundExceptionHandlers) {
        // The caller's handlers come first, so foreground handlers [A, B] become [A, B, R], with R
        // the resource access handler. Background handlers pass through untouched.
        return originalTaskLauncher.startAsyncTask(cancellable, asyncDelegate, backgroundExceptionHandlers,
                Iterables.concat(foregroundExceptionHandlers, Arrays.asList(resourceAccessExceptionHandler)));
    }
}
