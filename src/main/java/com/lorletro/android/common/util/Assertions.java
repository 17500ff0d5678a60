/*
 * Argument and state checks that throw through Guava Preconditions while enabled is true and that
 * also pass the result to the exception tracking service once one has been set.
 */
package com.lorletro.android.common.util;

import com.google.common.base.Preconditions;
import com.lorletro.android.analytics.service.ExceptionTrackingService;

public class Assertions {
    public static boolean enabled = true;
    public static ExceptionTrackingService exceptionTrackingService;

    public static void assertArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (Assertions.enabled) {
            Preconditions.checkArgument(expression, errorMessageTemplate, errorMessageArgs);
        }
        // Runs whether or not checks are enabled; with checks enabled, a false expression has
        // already thrown, so only passing checks reach the tracker.
        if (exceptionTrackingService != null) {
            exceptionTrackingService.assertCheckArgument(expression, errorMessageTemplate, errorMessageArgs);
        }
    }

    public static void assertState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (Assertions.enabled) {
            Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
        }
        else if (exceptionTrackingService != null){
            exceptionTrackingService.assertCheckState(expression, errorMessageTemplate, errorMessageArgs);
        }
    }
}
