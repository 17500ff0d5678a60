/*
 * Picks one error-text string resource for an exception, checking the HTTP status first and
 * connectivity only for other exceptions. Only text ids are returned, never titles.
 */
package com.lorletro.android.connectivity.transformer;

import com.lorletro.android.app.R;
import com.lorletro.android.common.util.AppUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

@Singleton
public class ConnectivityExceptionTransformer {
    @Inject
    public ConnectivityExceptionTransformer() {
    }

    public int transformIntoResourceId(Exception exception) {
        return determineErrorResIdFromException(exception);
    }

    /**
     * The lookup below also calls this, so changing it changes the result for non-HTTP exceptions.
     */
    public boolean isAppConnected() {
        return AppUtil.isConnected();
    }

    private int determineErrorResIdFromException(Exception exception) {
        int messageId;

        if (exception instanceof HttpStatusCodeException) {
            HttpStatusCodeException httpException = (HttpStatusCodeException) exception;
            // 503 maps to maintenance text, 404 to resource-not-found, and any other status, e.g.
            // 500, to server-error text.
            if (httpException.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
                messageId = R.string.General_error_serverDownForMaintenanceText;
            } else if (httpException.getStatusCode() == HttpStatus.NOT_FOUND) {
                messageId = R.string.General_error_resourceNotFoundText;
            } else {
                messageId = R.string.General_error_serverErrorText;
            }
        } else if (!isAppConnected()) {
            // Reached only for non-HTTP exceptions, null included; with a connection the
            // unexpected-error text is chosen instead.
            messageId = R.string.General_error_noDataServiceText;
        } else {
            messageId = R.string.General_error_unexpectedErrorText;
        }
        return messageId;
    }
}
