/*
 * Formats text as a US ZIP code. It strips non-digits through RawNumberFormatter, maps null or
 * empty input to an empty string, and inserts a hyphen after the fifth digit when more digits
 * follow.
 */
package com.lorletro.android.text.formatter;

import android.text.TextUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class USPostalCodeFormatter implements TextFormatter {

    public static final int SHORT_DIGIT_LENGTH = 5;
    public static final int LONG_DIGIT_LENGTH = 9;

    private static final String SEPARATOR = "-";
    private static final String EMPTY_STR = "";

    private final RawNumberFormatter rawNumberFormatter;

    @Inject
    public USPostalCodeFormatter(RawNumberFormatter rawNumberFormatter) {
        this.rawNumberFormatter = rawNumberFormatter;
    }

    @Override
    public String format(String postalCode) {
        String rawZipCode = rawNumberFormatter.format(postalCode);
        if (TextUtils.isEmpty(rawZipCode)) {
            rawZipCode = EMPTY_STR;
        } else if (rawZipCode.length() > SHORT_DIGIT_LENGTH) {
            // Keeps at most nine digits. For example, "123456" becomes "12345-6" and
            // "123456789012" becomes "12345-6789". Five or fewer digits are returned bare.
            rawZipCode = rawZipCode.substring(0, SHORT_DIGIT_LENGTH) +
                         SEPARATOR +
                         rawZipCode.substring(SHORT_DIGIT_LENGTH, Math.min(LONG_DIGIT_LENGTH, rawZipCode.length()));
        }
        return rawZipCode;
    }
}
