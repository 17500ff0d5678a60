/*
 * An async exception handler that claims only ResourceAccessException. It logs that exception at
 * debug level and returns true. Every other exception gets false, with no logging.
 */
package com.lorletro.android.common.remote;

import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;

import javax.inject.Inject;

import org.springframework.web.client.ResourceAccessException;

public class ResourceAccessExceptionHandler implements AsyncExceptionHandler {

    static final String LOG_MESSAGE = "Network connectivity issues calling remote API. Please see exception below:";

    private LogServiceImpl logService;

    @Inject
    public ResourceAccessExceptionHandler(LogServiceImpl logService) {
        this.logService = logService;
    }

    @Override
    public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
        // The task prototype is not consulted. The decision rests only on the exception type.
        boolean handled = exception instanceof ResourceAccessException;
        if (handled) {
            logService.debug(LOG_MESSAGE, exception);
        }
        return handled;
    }
}
