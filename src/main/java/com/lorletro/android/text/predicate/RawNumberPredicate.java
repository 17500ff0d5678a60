/*
 * Reports whether a string is made only of one or more digits 0-9; null or empty input gives
 * false.
 */
package com.lorletro.android.text.predicate;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RawNumberPredicate {

    private static final String REGEX_RAW_NUMBER = "^\\d+$";

    @Inject
    public RawNumberPredicate() {
    }

    public boolean apply(String input) {
        return input != null && input.matches(REGEX_RAW_NUMBER);
    }

}
