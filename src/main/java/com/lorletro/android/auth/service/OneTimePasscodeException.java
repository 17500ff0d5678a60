/*
 * Unchecked exception that carries only a message, for one-time passcode failures.
 */
package com.lorletro.android.auth.service;

public class OneTimePasscodeException extends RuntimeException {
    public OneTimePasscodeException(String msg) {
        super(msg);
    }
}
