/*
 * Strips every non-digit character from the text and passes null through unchanged. It is an
 * injectable singleton with no state.
 */
package com.lorletro.android.text.formatter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RawNumberFormatter implements TextFormatter {

    private final static String REGEX_NON_DIGIT = "[^\\d]";

    @Inject
    public RawNumberFormatter() {
    }

    @Override
    public String format(String formattedNumber) {
        return (formattedNumber == null) ? null : formattedNumber.replaceAll(REGEX_NON_DIGIT, "");
    }

}
