/*
 * Takes an exception from an async task, builds a log message for it and routes it either to
 * exception tracking or to a debug log entry. handleException picks the message text, then asks
 * shouldReportToXoom whether the exception is worth reporting. Both routes prefix the message with
 * UNHANDLED_EXCEPTION.
 */
package com.lorletro.android.common.task;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.auth.remote.ResponseError;
import com.lorletro.android.common.remote.XoomHttpException;
import com.lorletro.android.common.service.LogServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

@Singleton
public class ErrorReportExceptionHandler implements AsyncExceptionHandler {

    public static final String UNHANDLED_EXCEPTION = "Unhandled exception: ";

    private ExceptionTrackingService exceptionTrackingService;
    private LogServiceImpl logService;

    @Inject
    public ErrorReportExceptionHandler(ExceptionTrackingService exceptionTrackingService, LogServiceImpl logService) {
        this.exceptionTrackingService = exceptionTrackingService;
        this.logService = logService;
    }

    @Override
    public boolean handleException(Exception originalException, AsyncDelegateTaskPrototype delegateTaskPrototype) {
        // The exception's own message is the default; it may be null, which then appears as "null"
        // in the logged text.
        String messagePrefix = originalException.getMessage();
        if (originalException instanceof XoomHttpException) {
            XoomHttpException xoomHttp = (XoomHttpException)originalException;
            ResponseError re = xoomHttp.getError();
            if (re != null) {
                // When the HTTP exception carries a ResponseError, its type and description
                // replace the raw message entirely.
                messagePrefix = "ResponseDetail: type=" + re.getErrorType() + ", description="
                        + re.getErrorDescription();
            }
        }
        if (shouldReportToXoom(originalException)) {
            exceptionTrackingService.reportException(UNHANDLED_EXCEPTION + messagePrefix, originalException);
        } else {
            logService.debug(UNHANDLED_EXCEPTION + messagePrefix, originalException);
        }
        // Returns true on both routes.
        return true;
    }

    /**
     * Exceptions that are not HttpStatusCodeException are always reported. Among those that are,
     * only status 400 or 500 are reported; a 404, for example, gives false, so handleException
     * only logs it at debug level.
     */
    private static boolean shouldReportToXoom(Exception originalException) {
        boolean shouldReport = true;
        if (originalException instanceof HttpStatusCodeException) {
            HttpStatus httpStatus = ((HttpStatusCodeException) originalException).getStatusCode();
            if (httpStatus == HttpStatus.BAD_REQUEST || httpStatus == HttpStatus.INTERNAL_SERVER_ERROR) {
                shouldReport = true;
            } else {
                shouldReport = false;
            }
        }
        return shouldReport;
    }

}
