/*
 * Accepts a property value only when it is a MoneyValue instance; the parsing context is ignored.
 */
package com.paypal.android.foundation.core.model;

public class MoneyValueValidator implements PropertyValidator {

    private MoneyValueValidator() {
    }

    public boolean validate(Object obj, ParsingContext ctx) {

        return obj instanceof MoneyValue;
    }
}
