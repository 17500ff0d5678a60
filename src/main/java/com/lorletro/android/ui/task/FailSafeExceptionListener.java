package com.lorletro.android.ui.task;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.task.AsyncExceptionListener;
import com.lorletro.android.ui.annotation.FailSafe;
import com.lorletro.android.ui.model.ErrorMessage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The last listener of a task: any exception no other handler took gets the general error message.
 * The exception is reported, as the error report handler after it is then not reached.
 */
@Singleton
public class FailSafeExceptionListener implements AsyncExceptionListener {

    public static final String UNEXPECTED_EXCEPTION = "Exception handled by the fail-safe handler";

    /**
     * The same message instance is returned for every exception.
     */
    private final ErrorMessage errorMessage;
    private final ExceptionTrackingService exceptionTrackingService;

    @Inject
    public FailSafeExceptionListener(@FailSafe ErrorMessage errorMessage, ExceptionTrackingService exceptionTrackingService) {
        this.errorMessage = errorMessage;
        this.exceptionTrackingService = exceptionTrackingService;
    }

    @Override
    public Optional<ErrorMessage> onAsyncException(Exception exception) {
        // Every exception that reaches this listener is reported, whatever its type.
        exceptionTrackingService.reportException(UNEXPECTED_EXCEPTION, exception);
        // The result is never absent, so a handler using this listener always takes the exception.
        // Handlers after it are never asked.
        return Optional.of(errorMessage);
    }
}
