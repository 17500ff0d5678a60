/*
 * Converts between a regex source String and a compiled Pattern. An input of the wrong type fails
 * the Guard checks before any conversion is attempted.
 */
package com.paypal.android.foundation.core.model;

import java.util.regex.Pattern;

import common.Guard;

public class RegexPropertyTranslator implements PropertyTranslator {

    @Override
    public Class getExternalType() {
        return String.class;
    }

    @Override
    public Class getInternalType() {
        return Pattern.class;
    }

    @Override
    public Object toInternal(Object external) {
        Guard.requireNonNull(external);
        Guard.checkInstance(external, getExternalType());

        // An invalid expression throws PatternSyntaxException here.
        Pattern pattern = Pattern.compile((String) external);
        Guard.checkCompiled(pattern);

        return pattern;
    }

    @Override
    public Object toExternal(Object internal) {
        Guard.requireNonNull(internal);
        Guard.checkInstance(internal, getInternalType());

        // Pattern.toString gives the source text, so "a+b" round-trips unchanged.
        return internal.toString();
    }
}
