/*
 * Formats a string of digits as US phone number text, step by step, so partially typed input
 * already shows its punctuation. format first checks the input with the injected predicate. It
 * then picks a layout by length alone, and each layout is built from smaller helpers that reuse
 * one another. Input longer than ten digits takes the full-number branch, which keeps every extra
 * digit.
 */
package com.lorletro.android.text.formatter;

import com.lorletro.android.common.util.Assertions;
import com.lorletro.android.text.predicate.RawNumberPredicate;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class USPhoneNumberFormatter implements TextFormatter {

    public final static int US_DIGIT_LENGTH = 10;

    public final static int AREA_CODE_LENGTH = 3;
    public final static int PREFIX_LENGTH = 3;
    public final static int SUFFIX_LENGTH = 4;

    private static final String OPEN_AREA_CODE = "(";
    private static final String CLOSE_AREA_CODE = ") ";
    private static final String SEPARATOR = "-";

    private final RawNumberPredicate rawNumberPredicate;

    @Inject
    public USPhoneNumberFormatter(RawNumberPredicate rawNumberPredicate) {
        this.rawNumberPredicate = rawNumberPredicate;
    }

    @Override
    public String format(String rawPhoneNumber) {
        // The predicate must accept the input before any length is checked.
        Assertions.assertArgument(isRawNumber(rawPhoneNumber), "Expected raw number, but found: " +  rawPhoneNumber);
        // The branches are tested in order, and each one relies on the earlier ones having
        // excluded shorter lengths. For example, "" becomes "(", "12" becomes "(12", "123" becomes
        // "(123) ", "12345" becomes "(123) 45", "123456" becomes "(123) 456-" and "1234567890"
        // becomes "(123) 456-7890".
        return isPartialAreaCode(rawPhoneNumber) ? formatPartialAreaCode(rawPhoneNumber) :
               isFullAreaCode(rawPhoneNumber)    ? formatFullAreaCode(rawPhoneNumber) :
               isPartialPrefix(rawPhoneNumber)   ? formatAreaCodeAndPartialPrefix(rawPhoneNumber) :
               isFullPrefix(rawPhoneNumber)      ? formatAreaCodeAndFullPrefix(rawPhoneNumber) :
                                                   formatFullNumber(rawPhoneNumber);
    }

    private boolean isRawNumber(String text) {
        return rawNumberPredicate.apply(text);
    }

    private boolean isPartialAreaCode(String rawPhoneNumber) {
        return rawPhoneNumber.length() < AREA_CODE_LENGTH;
    }

    private boolean isFullAreaCode(String rawPhoneNumber) {
        return rawPhoneNumber.length() == AREA_CODE_LENGTH;
    }

    private boolean isPartialPrefix(String rawPhoneNumber) {
        return rawPhoneNumber.length() < AREA_CODE_LENGTH + PREFIX_LENGTH;
    }

    private boolean isFullPrefix(String rawPhoneNumber) {
        return rawPhoneNumber.length() == AREA_CODE_LENGTH + PREFIX_LENGTH;
    }

    private String formatPartialAreaCode(String rawPhoneNumber) {
        return OPEN_AREA_CODE + rawPhoneNumber;
    }

    private String formatFullAreaCode(String rawPhoneNumber) {
        return OPEN_AREA_CODE + rawPhoneNumber + CLOSE_AREA_CODE;
    }

    private String formatAreaCodeAndPartialPrefix(String rawPhoneNumber) {
        return formatFullAreaCode(extractAreaCode(rawPhoneNumber)) +
               extractTail(rawPhoneNumber, AREA_CODE_LENGTH);
    }

    private String formatAreaCodeAndFullPrefix(String rawPhoneNumber) {
        // The dash is added as soon as the prefix is complete, ahead of any suffix digit.
        return formatAreaCodeAndPartialPrefix(rawPhoneNumber) +
               SEPARATOR;
    }

    /**
     * The first six digits go through the full-prefix layout, and the rest are appended as they
     * are. For example, "123456789012" becomes "(123) 456-789012".
     */
    private String formatFullNumber(String rawPhoneNumber) {
        return formatAreaCodeAndFullPrefix(extractAreaCodeAndPrefix(rawPhoneNumber)) +
               extractTail(rawPhoneNumber, AREA_CODE_LENGTH + PREFIX_LENGTH);
    }

    private String extractAreaCode(String rawPhoneNumber) {
        return rawPhoneNumber.substring(0, AREA_CODE_LENGTH);
    }

    private String extractAreaCodeAndPrefix(String rawPhoneNumber) {
        return rawPhoneNumber.substring(0, AREA_CODE_LENGTH + PREFIX_LENGTH);
    }

    private String extractTail(String rawPhoneNumber, int beginIndex) {
        return rawPhoneNumber.substring(beginIndex, rawPhoneNumber.length());
    }

}
