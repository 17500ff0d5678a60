/*
 * A single-method check of a property value in a parsing context, returning whether the value is
 * acceptable.
 */
package com.paypal.android.foundation.core.model;

public interface PropertyValidator {
    public boolean validate(Object value, ParsingContext context);
}
