/*
 * Accepts only Integer values inside an inclusive range, and of() wraps one such validator in a
 * list for property definitions.
 */
package com.paypal.android.foundation.core.model;

import java.util.ArrayList;
import java.util.List;

public class RangeValidator implements PropertyValidator {
    private final int minValue;
    private final int maxValue;

    /**
     * Spans every int, so any Integer passes.
     */
    public RangeValidator() {
        this.minValue = Integer.MIN_VALUE;
        this.maxValue = Integer.MAX_VALUE;
    }

    public RangeValidator(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public boolean validate(Object value, ParsingContext context) {
        // Other number types fail even when in range: new RangeValidator(0, 10) rejects a Long 5
        // but accepts Integer 5 and Integer 10.
        if (value instanceof Integer) {
            Integer _value = (Integer) value;
            if (this.minValue <= _value && _value <= this.maxValue) {
                return true;
            }
        }

        return false;
    }

    public static List<PropertyValidator> of(int minValue, int maxValue) {
        List<PropertyValidator> list = new ArrayList<PropertyValidator>();
        list.add(new RangeValidator(minValue, maxValue));
        return list;
    }
}
