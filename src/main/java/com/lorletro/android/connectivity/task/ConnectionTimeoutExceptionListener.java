/*
 * Turns a timeout exception into the single ErrorMessage bound under @ConnectionTimeout, leaving
 * the timeout test to ConnectionTimeoutService; any other exception yields Optional.absent().
 */
package com.lorletro.android.connectivity.task;

import com.google.common.base.Optional;
import com.lorletro.android.common.task.AsyncExceptionListener;
import com.lorletro.android.connectivity.annotation.ConnectionTimeout;
import com.lorletro.android.connectivity.service.ConnectionTimeoutService;
import com.lorletro.android.ui.model.ErrorMessage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConnectionTimeoutExceptionListener implements AsyncExceptionListener {
    /**
     * Both fields are set once by the injected constructor, so every timeout returns the same
     * message instance.
     */
    private ErrorMessage errorMessage;
    private ConnectionTimeoutService connectionTimeoutService;
    
    @Inject
    public ConnectionTimeoutExceptionListener(@ConnectionTimeout ErrorMessage errorMessage, 
                                              ConnectionTimeoutService connectionTimeoutService) {
        this.errorMessage = errorMessage;
        this.connectionTimeoutService = connectionTimeoutService;
    }
    
    @Override
    public Optional<ErrorMessage> onAsyncException(Exception exception) {
        // The result is never null: either the injected message or absent.
        return connectionTimeoutService.isTimeoutException(exception)
                ? Optional.of(errorMessage) : Optional.<ErrorMessage>absent();
    }
}
