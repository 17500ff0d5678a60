/*
 * handleException takes the exception only when it came from an HTTP answer with exactly the
 * status given at construction: it closes the progress bar, posts the alert and returns true;
 * anything else returns false.
 */
package com.lorletro.android.ui.task;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionHandler;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

/**
 * Handles a server answer with one HTTP status by showing the alert given for it; other exceptions
 * are left to the next handler.
 */
public class HttpStatusAlertExceptionHandler implements AsyncExceptionHandler {

    private final HttpStatus httpStatus;
    private final ProgressBarServiceImpl progressBarService;
    private final AlertEvent alertEvent;

    public HttpStatusAlertExceptionHandler(HttpStatus httpStatus, ProgressBarServiceImpl progressBarService, AlertEvent alertEvent) {
        this.httpStatus = httpStatus;
        this.progressBarService = progressBarService;
        this.alertEvent = alertEvent;
    }

    @Override
    public boolean handleException(Exception exception, AsyncDelegateTaskPrototype taskPrototype) {
        // HttpStatus is an enum, so == matches one exact status; a different status, or an
        // exception with no HTTP status, passes on.
        if (exception instanceof HttpStatusCodeException
                && ((HttpStatusCodeException) exception).getStatusCode() == httpStatus) {
            progressBarService.dismissProgressBar();
            // The same AlertEvent instance is posted on every match.
            alertEvent.post();
            return true;
        }
        return false;
    }
}
