/*
 * Converts an HTTP exception's parsed error body into an AuthError that holds the status code, the
 * OAuth2 error code and the description.
 */
package com.lorletro.android.auth.transformer;

import com.lorletro.android.auth.model.AuthError;
import com.lorletro.android.auth.remote.OAuth2ErrorCode;
import com.lorletro.android.auth.remote.ResponseError;
import com.lorletro.android.common.remote.XoomHttpException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthErrorTransformer {

    @Inject
    public AuthErrorTransformer() {
    }

    /**
     * The exception must carry a ResponseError, since it is dereferenced straight away. The error
     * type string goes through OAuth2ErrorCode.fromString, which decides the code for unrecognised
     * values.
     */
    public AuthError transform(XoomHttpException exception) {
        ResponseError responseError = exception.getError();
        OAuth2ErrorCode errorCode = OAuth2ErrorCode.fromString(responseError.getErrorType());
        String errorDescription = responseError.getErrorDescription();
        return new AuthError(exception.getStatusCode(), errorCode, errorDescription);
    }

}
