/*
 * Wraps a ResourceAccessTaskLauncher so that every task started through it has the authorization
 * exception handler placed ahead of any caller-supplied background handlers. Both overloads end in
 * the four-argument method. That method forwards to the wrapped launcher with the extended
 * background list and the foreground handlers unchanged. Because the class is a singleton, one
 * handler instance is shared by all tasks started here.
 */
package com.lorletro.android.auth.task;

import com.google.common.collect.Iterables;
import com.lorletro.android.common.remote.ResourceAccessTaskLauncher;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.common.task.AsyncDelegateTask;
import com.lorletro.android.common.task.AsyncDelegateTaskLauncher;
import com.lorletro.android.common.task.AsyncExceptionHandler;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthorizationTaskLauncher implements AsyncDelegateTaskLauncher {

    private ResourceAccessTaskLauncher taskLauncher;

    private AuthorizationExceptionHandler authorizationExceptionHandler;

    @Inject
    public AuthorizationTaskLauncher(ResourceAccessTaskLauncher taskLauncher, AuthorizationExceptionHandler authorizationExceptionHandler) {
        this.taskLauncher = taskLauncher;
        this.authorizationExceptionHandler = authorizationExceptionHandler;
    }

    public AsyncDelegateTask startAsyncTask(boolean cancellable, AsyncDelegate asyncDelegate, AsyncExceptionHandler... foregroundExceptionHandlers) {
        // The varargs become the foreground list and the background list starts empty. For
        // example, startAsyncTask(true, d, h1, h2) sends background [authorization handler] and
        // foreground [h1, h2].
        return startAsyncTask(cancellable, asyncDelegate, Collections.<AsyncExceptionHandler>emptyList(), Arrays.asList(foregroundExceptionHandlers));
    }

    @Override
    public AsyncDelegateTask startAsyncTask(boolean cancellable,
                                            AsyncDelegate asyncDelegate,
                                            Iterable<? extends AsyncExceptionHandler> backgroundExceptionHandlers,
                                            Iterable<? extends AsyncExceptionHandler> foregroundExceptionHandlers) {
        // Iterables.concat returns a lazy view, so the caller's background handlers are read when
        // iterated rather than copied here. A background list [b1] becomes [authorization handler,
        // b1].
        return taskLauncher.startAsyncTask(cancellable, asyncDelegate, Iterables.concat(Arrays.asList(authorizationExceptionHandler), backgroundExceptionHandlers), foregroundExceptionHandlers);
    }
}
