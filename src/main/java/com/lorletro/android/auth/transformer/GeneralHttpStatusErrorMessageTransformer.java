/*
 * Picks an ErrorMessage for an HttpStatusCodeException by its HTTP status. 503 and 500 map to
 * fixed maintenance and server-error messages, and any other status is logged and mapped to the
 * shared unknown-error message. transform wraps the result with Optional.of, so unlike the
 * interface's contract it never returns an absent Optional.
 */
package com.lorletro.android.auth.transformer;

import com.google.common.base.Optional;
import com.lorletro.android.app.R;
import com.lorletro.android.auth.service.LogInErrorMessage;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

@Singleton
public class GeneralHttpStatusErrorMessageTransformer implements HttpStatusErrorMessageTransformer {

    private LogServiceImpl logService;

    @Inject
    public GeneralHttpStatusErrorMessageTransformer(LogServiceImpl logService) {
        this.logService = logService;
    }

    @Override
    public Optional<ErrorMessage> transform(HttpStatusCodeException httpStatusCodeException) {
        // Guava's Optional.of throws NullPointerException on null, so every branch of doTransform
        // has to produce a message.
        return Optional.of(doTransform(httpStatusCodeException));
    }

    private ErrorMessage doTransform(HttpStatusCodeException httpStatusCodeException) {
        ErrorMessage errorMessage;
        HttpStatus httpStatusCode = httpStatusCodeException.getStatusCode();

        switch (httpStatusCode) {
            case SERVICE_UNAVAILABLE:
                errorMessage = new ErrorMessage(ErrorMessageType.OK_MESSAGE, R.string.General_error_serverDownForMaintenanceTitle, R.string.General_error_serverDownForMaintenanceText);
                break;
            case INTERNAL_SERVER_ERROR:
                errorMessage = new ErrorMessage(ErrorMessageType.OK_MESSAGE, R.string.SignIn_serverErrorTitle, R.string.SignIn_serverErrorText);
                break;
            // Any other status takes this branch, for example 404: the log line reads "Unknown
            // Error - Status: 404 (NOT_FOUND)", since HttpStatus prints its numeric value and
            // name() gives the constant.
            default:
                logService.debug(String.format("Unknown Error - Status: %s (%s)", httpStatusCode, httpStatusCode.name()));
                errorMessage = LogInErrorMessage.getUnknownErrorMessage();
        }
        return errorMessage;
    }

}
