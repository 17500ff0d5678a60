/*
 * Accepts a number only when it lies between a fixed minimum and maximum, both bounds inclusive.
 */
package com.paypal.android.foundation.core.model;

import java.util.ArrayList;
import java.util.List;

import util.Preconditions;

public class NumberRangeValidator<T extends Number & Comparable<T>> extends RangeValidator {
    private final T maxRangeValue;
    private final T minRangeValue;

    public NumberRangeValidator(T min, T max) {
        Preconditions.checkNotNull(min);
        Preconditions.checkNotNull(max);
        this.minRangeValue = min;
        this.maxRangeValue = max;
    }

    @Override
    public boolean validate(Object value, ParsingContext context) {
        boolean inRange = false;
        if (value != null) {
            // The value's own compareTo is used, so it must be the same Number class as the
            // bounds; with min 1 and max 10, both 1 and 10 pass while 0 and 11 fail.
            Comparable comparable = (Comparable) (Number) value;
            if (comparable.compareTo(this.maxRangeValue) <= 0 && comparable.compareTo(this.minRangeValue) >= 0) {
                inRange = true;
            }
        }
        return inRange;
    }

    public List<PropertyValidator> toList(NumberRangeValidator numberRangeValidator) {
        // Returns a new one-element list holding the argument, not this validator.
        List<PropertyValidator> validationList = new ArrayList();
        validationList.add(numberRangeValidator);
        return validationList;
    }
}
