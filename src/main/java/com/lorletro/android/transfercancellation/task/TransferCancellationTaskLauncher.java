/*
 * Starts transfer-cancellation tasks through AuthorizationTaskLauncher and attaches five exception
 * handlers chosen by qualifier: conflict and CS HTTP alerts, connection timeout, remote service,
 * and fail-safe. The class is a singleton, so within one object graph every call to startTask
 * shares this instance and its handlers. Dagger builds it through the constructor, using the
 * bindings in TransferCancellationTaskLauncher$$InjectAdapter.
 */
package com.lorletro.android.transfercancellation.task;

import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.connectivity.annotation.ConnectionTimeout;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.transfercancellation.annotation.TransferCancellationCSError;
import com.lorletro.android.transfercancellation.annotation.TransferCancellationConflictError;
import com.lorletro.android.ui.annotation.DoNotGoBackOnCancel;
import com.lorletro.android.ui.annotation.FailSafe;
import com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler;
import com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransferCancellationTaskLauncher {

    private final AuthorizationTaskLauncher authorizationTaskLauncher;
    
    /**
     * Two handlers of the same type are told apart only by the qualifiers on the constructor
     * parameters.
     */
    private final HttpStatusAlertExceptionHandler conflictExceptionHandler;
    private final HttpStatusAlertExceptionHandler csExceptionHandler;
    private final BackgroundErrorMessageExceptionHandler connectionTimeoutExceptionHandler;
    private final RemoteServiceExceptionHandler remoteServiceExceptionHandler;
    private final BackgroundErrorMessageExceptionHandler failSafeExceptionHandler;
    
    @Inject
    public TransferCancellationTaskLauncher(AuthorizationTaskLauncher authorizationTaskLauncher,
            @TransferCancellationConflictError HttpStatusAlertExceptionHandler conflictExceptionHandler,
            @TransferCancellationCSError HttpStatusAlertExceptionHandler csExceptionHandler,
            @ConnectionTimeout BackgroundErrorMessageExceptionHandler connectionTimeoutExceptionHandler,
            @DoNotGoBackOnCancel RemoteServiceExceptionHandler remoteServiceExceptionHandler,
            @FailSafe BackgroundErrorMessageExceptionHandler failSafeExceptionHandler) {
        this.authorizationTaskLauncher = authorizationTaskLauncher;
        this.conflictExceptionHandler = conflictExceptionHandler;
        this.csExceptionHandler = csExceptionHandler;
        this.connectionTimeoutExceptionHandler = connectionTimeoutExceptionHandler;
        this.remoteServiceExceptionHandler = remoteServiceExceptionHandler;
        this.failSafeExceptionHandler = failSafeExceptionHandler;
    }
        
    public void startTask(TransferCancellationTask transferCancellationTask) {
        // The handlers are passed in a fixed order, conflict first and fail-safe last. Because two
        // pairs share a type, reordering them compiles but changes which handler sits in each
        // position.
        authorizationTaskLauncher.startAsyncTask(false, transferCancellationTask,
                conflictExceptionHandler, csExceptionHandler, connectionTimeoutExceptionHandler, remoteServiceExceptionHandler,
                failSafeExceptionHandler);
    }
    
}
