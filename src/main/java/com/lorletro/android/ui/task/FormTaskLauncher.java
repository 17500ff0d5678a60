package com.lorletro.android.ui.task;

import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.task.AsyncDelegate;
import com.lorletro.android.connectivity.annotation.ConnectionTimeout;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.ui.annotation.DoNotGoBackOnCancel;
import com.lorletro.android.ui.annotation.FailSafe;
import com.lorletro.android.validation.task.ServerValidationErrorHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends a form's request with the handlers every form uses, in order: the server's field errors
 * (422) go back to the form, then a connection timeout, then other server failures (the user stays
 * on the form), then the fail-safe message.
 */
@Singleton
public class FormTaskLauncher {

    private final AuthorizationTaskLauncher authorizationTaskLauncher;
    private final ServerValidationErrorHandler serverValidationErrorHandler;
    /**
     * Both BackgroundErrorMessageExceptionHandlers keep their message while the app is in the
     * background and show it on return.
     */
    private final BackgroundErrorMessageExceptionHandler connectionTimeoutExceptionHandler;
    private final RemoteServiceExceptionHandler remoteServiceExceptionHandler;
    private final BackgroundErrorMessageExceptionHandler failSafeExceptionHandler;

    @Inject
    public FormTaskLauncher(AuthorizationTaskLauncher authorizationTaskLauncher,
                            ServerValidationErrorHandler serverValidationErrorHandler,
                            @ConnectionTimeout BackgroundErrorMessageExceptionHandler connectionTimeoutExceptionHandler,
                            @DoNotGoBackOnCancel RemoteServiceExceptionHandler remoteServiceExceptionHandler,
                            @FailSafe BackgroundErrorMessageExceptionHandler failSafeExceptionHandler) {
        this.authorizationTaskLauncher = authorizationTaskLauncher;
        this.serverValidationErrorHandler = serverValidationErrorHandler;
        this.connectionTimeoutExceptionHandler = connectionTimeoutExceptionHandler;
        this.remoteServiceExceptionHandler = remoteServiceExceptionHandler;
        this.failSafeExceptionHandler = failSafeExceptionHandler;
    }

    /**
     * Not cancellable; the task reports its own outcome.
     */
    public void sendRequest(AsyncDelegate task) {
        // Handlers are asked in this order until one returns true. The fail-safe handler must stay
        // last: placed earlier, it would take exceptions meant for the others.
        authorizationTaskLauncher.startAsyncTask(false, task, serverValidationErrorHandler, connectionTimeoutExceptionHandler,
                remoteServiceExceptionHandler, failSafeExceptionHandler);
    }
}
