/*
 * Unchecked exception carrying a message and an underlying cause, both passed straight to
 * RuntimeException.
 */
package com.lorletro.android.analytics.model;

public class AppErrorException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AppErrorException(String message, Throwable cause) {
        super(message, cause);
    }

}
