/*
 * Provides contract checks that do nothing when the condition holds. On failure they format a
 * message, log it through the class logger and throw an unchecked exception with no cause. require
 * throws DbCRequireException, while ensure and check both throw DbCEnsureException.
 */
package com.paypal.android.foundation.core;

import o.AccountActionAlert$AccountActionAlertPropertySet;

public class DesignByContract {
    private static final AccountActionAlert$AccountActionAlertPropertySet logger = AccountActionAlert$AccountActionAlertPropertySet.read(DesignByContract.class);

    public static class DbCRequireException extends RuntimeException {
        public DbCRequireException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static class DbCEnsureException extends RuntimeException {
        public DbCEnsureException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private static void log(String message) {
        logger.read(message, new Object[0]);
    }

    public static void require(boolean condition, String format, Object... args) {
        if (!condition) {
            // String.format runs only on failure, so a passing check costs no formatting. A format
            // string that doesn't match args throws a format exception instead of the contract
            // exception.
            String message = "### FAILED REQUIRE: " + String.format(format, args);
            DbCRequireException exception = new DbCRequireException(message, null);
            // The message is logged before the throw, so it is recorded even if a caller catches
            // the exception.
            log(message);
            throw exception;
        }
    }

    public static void ensure(boolean condition, String format, Object... args) {
        if (!condition) {
            String message = "### FAILED ENSURE: " + String.format(format, args);
            DbCEnsureException exception = new DbCEnsureException(message, null);
            log(message);
            throw exception;
        }
    }

    /**
     * Behaves exactly like ensure: the message reads FAILED ENSURE and the exception is
     * DbCEnsureException.
     */
    public static void check(boolean condition, String format, Object... args) {
        ensure(condition, format, args);
    }
}
