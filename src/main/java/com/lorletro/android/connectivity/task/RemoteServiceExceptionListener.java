/*
 * Maps remote-call failures to ErrorMessages by exception type, testing ResourceAccessException,
 * then HttpStatusCodeException, then UnexpectedResponseException. Every message uses
 * RETRY_CANCEL_MESSAGE and differs only in its title and text resources. Any other exception,
 * including null since instanceof fails on null, leaves the message null, which becomes absent.
 */
package com.lorletro.android.connectivity.task;

import com.google.common.base.Optional;
import com.lorletro.android.app.R;
import com.lorletro.android.common.remote.UnexpectedResponseException;
import com.lorletro.android.common.task.AsyncExceptionListener;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.ResourceAccessException;

@Singleton
public class RemoteServiceExceptionListener implements AsyncExceptionListener {
    @Inject
    public RemoteServiceExceptionListener() {
    }
    
    @Override
    public Optional<ErrorMessage> onAsyncException(Exception exception) {
        ErrorMessage errorMessage = null;
        // A resource access failure is split by current connectivity: with a connection the
        // resource-not-found strings are used, without one the no-data-service strings.
        if (exception instanceof ResourceAccessException) {
            if (AppUtil.isConnected()) {
                errorMessage = new ErrorMessage(ErrorMessageType.RETRY_CANCEL_MESSAGE, 
                        R.string.General_error_resourceNotFoundTitle, 
                        R.string.General_error_resourceNotFoundText);
            } else {
                errorMessage = new ErrorMessage(ErrorMessageType.RETRY_CANCEL_MESSAGE, 
                        R.string.General_error_noDataServiceTitle, 
                        R.string.General_error_noDataServiceText);
            }
        } else if (exception instanceof HttpStatusCodeException) {
            HttpStatusCodeException restException = (HttpStatusCodeException) exception;
            // Only 503 Service Unavailable gets the maintenance strings; any other status, e.g.
            // 404 or 500, gets the generic unexpected-error strings.
            if (restException.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
                errorMessage = new ErrorMessage(ErrorMessageType.RETRY_CANCEL_MESSAGE, 
                        R.string.General_error_serverDownForMaintenanceTitle, 
                        R.string.General_error_serverDownForMaintenanceText);
            } else {
                errorMessage = new ErrorMessage(ErrorMessageType.RETRY_CANCEL_MESSAGE,
                        R.string.General_error_unexpectedErrorTitle, 
                        R.string.General_error_unexpectedErrorText);
            }
        } else if (exception instanceof UnexpectedResponseException) { 
            // Same strings as the non-503 HTTP branch.
            errorMessage = new ErrorMessage(ErrorMessageType.RETRY_CANCEL_MESSAGE, 
                    R.string.General_error_unexpectedErrorTitle, 
                    R.string.General_error_unexpectedErrorText);
        }
        // fromNullable turns the unmatched case into absent rather than null.
        return Optional.fromNullable(errorMessage);
    }
}
