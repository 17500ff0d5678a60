/*
 * Converts date strings, the wire form, to Date objects, the internal form, and back, using
 * DateFormatter in both directions. translateToComplexObject parses and translateToSimpleObject
 * formats. Each direction checks its input type with Preconditions and asserts a non-null or
 * non-empty result.
 */
package com.paypal.android.foundation.core.model;

import java.util.Date;

import util.DateFormatter;
import util.Preconditions;

public class DatePropertyTranslator implements PropertyTranslator {
    public static Date parse(String dateString) {
        // Null or empty strings are rejected before parsing, and a null parse result fails the
        // assert below.
        Preconditions.checkNotEmpty(dateString);
        Date date = DateFormatter.parse(dateString);
        Preconditions.assertNotNull(date);
        return date;
    }

    public static String format(Date date) {
        // Formatting must yield a non-empty string, otherwise the assert below fails.
        Preconditions.checkNotNull(date);
        String dateString = DateFormatter.format(date);
        Preconditions.assertNotEmpty(dateString);
        return dateString;
    }
    @Override
    public Class getExternalType() {
        return String.class;
    }

    @Override
    public Class getInternalType() {
        return Date.class;
    }

    @Override
    public Object translateToComplexObject(Object date) {
        Preconditions.checkNotNull(date);
        Preconditions.checkInstance(date,getExternalType());

        Date parsedDate = null;

        if (date != null) {
            if (getExternalType().isAssignableFrom(date.getClass())) {
                String dateString = (String) date;
                if (dateString != null) {
                    parsedDate = parse(dateString);
                }
            }
        }
        // parsedDate stays null if the input was not a String, and this assert then reports it.
        Preconditions.assertNotNull(parsedDate);
        return parsedDate;
    }

    @Override
    public Object translateToSimpleObject(Object date) {
        Preconditions.checkNotNull(date);
        Preconditions.checkInstance(date,getInternalType());

        String dateString = null;
        if (date != null) {
            if (Date.class.isAssignableFrom(date.getClass())) {
                Date inDate = (Date) date;
                if (inDate != null) {
                    dateString = format(inDate);
                }
            }
        }
        // dateString stays null if the input was not a Date, and this assert then reports it.
        Preconditions.assertNotEmpty(dateString);
        return dateString;
    }
}
