/*
 * Turns an asynchronous failure into an optional user-facing error message, but only for HTTP 403
 * responses. One injected transformer extracts an auth error from the HTTP exception, and the
 * second maps that error to the message. Every other exception type or status yields an absent
 * result.
 */
package com.lorletro.android.auth.task;

import com.google.common.base.Optional;
import com.lorletro.android.auth.model.AuthError;
import com.lorletro.android.auth.transformer.AuthErrorTransformer;
import com.lorletro.android.auth.transformer.ForbiddenErrorMessageTransformer;
import com.lorletro.android.common.remote.XoomHttpException;
import com.lorletro.android.common.task.AsyncExceptionListener;
import com.lorletro.android.ui.model.ErrorMessage;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpStatus;

@Singleton
public class AuthorizationForbiddenExceptionListener implements AsyncExceptionListener {

    @Inject
    public AuthorizationForbiddenExceptionListener(AuthErrorTransformer authErrorTransformer, ForbiddenErrorMessageTransformer forbiddenErrorMessageTransformer) {
        this.authErrorTransformer = authErrorTransformer;
        this.forbiddenErrorMessageTransformer = forbiddenErrorMessageTransformer;
    }

    private AuthErrorTransformer authErrorTransformer;
    private ForbiddenErrorMessageTransformer forbiddenErrorMessageTransformer;

    @Override
    public Optional<ErrorMessage> onAsyncException(Exception exception) {
        // Defaulting to absent means a non-HTTP exception or any status other than FORBIDDEN
        // returns an empty Optional, never null.
        Optional<ErrorMessage> errorMessage = Optional.absent();
        if (exception instanceof XoomHttpException) {
            XoomHttpException xoomHttpException = (XoomHttpException) exception;
            if (xoomHttpException.getStatusCode() == HttpStatus.FORBIDDEN) {
                AuthError authError = authErrorTransformer.transform(xoomHttpException);
                // The message transformer itself returns an Optional, so even a 403 can end with
                // an absent message.
                errorMessage = forbiddenErrorMessageTransformer.transform(authError);
            }
        }
        return errorMessage;
    }
}
