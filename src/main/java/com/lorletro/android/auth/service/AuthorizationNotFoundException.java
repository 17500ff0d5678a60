package com.lorletro.android.auth.service;

/**
 * Thrown when an activity tries to interact with a server while not authenticated with it.
 */
public class AuthorizationNotFoundException extends RuntimeException {

    /**
     * Unchecked, so callers needing a token are not forced to declare it.
     */
    public AuthorizationNotFoundException(String message) {
        super(message);
    }

}
