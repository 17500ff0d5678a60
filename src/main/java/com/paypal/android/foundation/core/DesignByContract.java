package com.paypal.android.foundation.core;

import o.AccountActionAlert$AccountActionAlertPropertySet;

public class DesignByContract {
    private static final AccountActionAlert$AccountActionAlertPropertySet logger = AccountActionAlert$AccountActionAlertPropertySet.read(DesignByContract.class);

    public static class DbCRequireException extends RuntimeException {
        public DbCRequireException(String str, Throwable th) {
            super(str, th);
        }
    }

    public static class DbCEnsureException extends RuntimeException {
        public DbCEnsureException(String str, Throwable th) {
            super(str, th);
        }
    }

    private static void log(String str) {
        logger.read(str, new Object[0]);
    }

    /**
     * Formats the message only on failure, then logs it before throwing the unchecked exception.
     */
    public static void require(boolean z, String str, Object... objArr) {
        if (!z) {
            // String.format runs only here, so a bad format string surfaces only when the
            // condition fails.
            String str2 = "### FAILED REQUIRE: " + String.format(str, objArr);
            DbCRequireException th = new DbCRequireException(str2, null);
            log(str2);
            throw th;
        }
    }

    public static void ensure(boolean z, String str, Object... objArr) {
        if (!z) {
            String str2 = "### FAILED ENSURE: " + String.format(str, objArr);
            DbCEnsureException th = new DbCEnsureException(str2, null);
            log(str2);
            throw th;
        }
    }

    /**
     * Reports through ensure, so failures appear as FAILED ENSURE, not a separate kind.
     */
    public static void check(boolean z, String str, Object... objArr) {
        ensure(z, str, objArr);
    }
}
