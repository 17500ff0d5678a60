/*
 * Raised when refreshing an expired authorization's tokens fails.
 */
package com.lorletro.android.auth.service;

public class AuthorizationRefreshFailedException extends RuntimeException {

    public AuthorizationRefreshFailedException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
