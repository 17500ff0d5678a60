/*
 * An inclusive integer range: TextRange(5, 5) and TextRange(1, 10) both accept 5, and the
 * one-argument form runs up to Integer.MAX_VALUE.
 */
package com.lorletro.android.text.model;

public class TextRange {

    private final int start;
    private final int end;

    public TextRange(final int single) {
        this(single, Integer.MAX_VALUE);
    }

    public TextRange(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    public boolean inRange(int value) {
        return value >= start && value <= end;
    }
}
