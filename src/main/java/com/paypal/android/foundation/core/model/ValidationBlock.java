package com.paypal.android.foundation.core.model;

/**
 * Each implementation reports success or failure as a boolean.
 */
interface ValidationBlock {
    /**
     * Validates result.
     *
     * @param result  Object to validate
     * @param context ParsingContext to use.
     * @return true on success, false otherwise.
     */
    boolean validate(Object result, ParsingContext context);
}
