package com.lorletro.android.text.formatter;

import com.lorletro.android.text.model.TextRange;
import com.lorletro.android.text.predicate.RawNumberPredicate;

/**
 * A {@link NoninvasiveNumberFormatter} formats raw numbers with the delegate only when their length
 * lies within the specified range. Any other text is returned unchanged.
 */
public class NoninvasiveNumberFormatter implements TextFormatter {

    /**
     * Applied only to text that passes both checks in format.
     */
    private final TextFormatter delegate;

    private final TextRange textRange;
    private final RawNumberPredicate rawNumberPredicate;

    public NoninvasiveNumberFormatter(TextRange textRange, RawNumberPredicate rawNumberPredicate, TextFormatter delegate) {
        this.textRange = textRange;
        this.rawNumberPredicate = rawNumberPredicate;
        this.delegate = delegate;
    }

    @Override
    public String format(String number) {
        // Text with non-digits or a length outside textRange passes through untouched, so already
        // formatted text is never formatted twice.
        return isRawNumber(number) && textRange.inRange(number.length())
            ? delegate.format(number) : number;
    }

    private boolean isRawNumber(String number) {
        return rawNumberPredicate.apply(number);
    }
}
