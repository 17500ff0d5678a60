/*
 * Accepts only String values that start with a plus sign, digit or opening parenthesis, followed
 * by at least two digits, hyphens, parentheses, dots or spaces.
 */
package com.paypal.android.foundation.core.model;

public class PhoneNumberValidator implements PropertyValidator {
    @Override
    public boolean validate(Object object, ParsingContext ctx) {
        if (null == object || !object.getClass().isAssignableFrom(String.class)) {
            return false;
        }
        return object.toString().matches("^[+0-9(][0-9-()\\. ]{2,}");
    }
}
