package com.lorletro.android.auth.model;

import com.lorletro.android.auth.remote.OAuth2ErrorCode;

import org.springframework.http.HttpStatus;

/**
 * An auth server error as the error messages need it: the HTTP status, the OAuth2 code (null when the
 * server sent a code the app does not know) and the server's description.
 */
public class AuthError {

    /**
     * Any of the three parts may be null; the constructor checks nothing.
     */
    private final HttpStatus httpStatus;
    private final OAuth2ErrorCode code;
    private final String description;

    public AuthError(HttpStatus httpStatus, OAuth2ErrorCode code, String description) {
        this.httpStatus = httpStatus;
        this.code = code;
        this.description = description;
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }

    public OAuth2ErrorCode getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // A missing part prints as null, so an unknown server code shows as code=null.
        return "AuthError{httpStatus=" + httpStatus + ", code=" + code + ", description='" + description + "'}";
    }
}
