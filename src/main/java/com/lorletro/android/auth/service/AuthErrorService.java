/*
 * Decides whether an OAuth2 error response means a bad access token or a failed client
 * authentication. Each check parses the response's error type into an OAuth2ErrorCode and also
 * requires HTTP 401, so the same code under any other status returns false.
 */
package com.lorletro.android.auth.service;

import com.lorletro.android.auth.remote.OAuth2ErrorCode;
import com.lorletro.android.auth.remote.ResponseError;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpStatus;

/**
 * Classifies OAuth2 error responses by HTTP status and error code.
 */
@Singleton
public class AuthErrorService {

    @Inject
    public AuthErrorService() {}

    public boolean isInvalidTokenError(HttpStatus httpStatus, ResponseError responseError) {
        OAuth2ErrorCode responseCode = OAuth2ErrorCode.fromString(responseError.getErrorType());
        return httpStatus == HttpStatus.UNAUTHORIZED && responseCode == OAuth2ErrorCode.INVALID_TOKEN;
    }

    public boolean hasClientAuthenticationFailed(HttpStatus httpStatus, ResponseError responseError) {
        OAuth2ErrorCode responseCode = OAuth2ErrorCode.fromString(responseError.getErrorType());

        // Either UNAUTHORIZED or INVALID_CLIENT counts as a client failure. For example, a 401
        // carrying INVALID_CLIENT returns true, but a 400 carrying INVALID_CLIENT returns false.
        return (httpStatus == HttpStatus.UNAUTHORIZED &&
            (responseCode == OAuth2ErrorCode.UNAUTHORIZED ||
             responseCode == OAuth2ErrorCode.INVALID_CLIENT));
    }

}
