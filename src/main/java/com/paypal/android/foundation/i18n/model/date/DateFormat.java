/*
 * Holds the date formatting setup as a single shared instance. A static initializer creates it and
 * getInstance returns it. Callers fill it through the two setters. isValid is true only when the
 * inherited checks pass and country, locale, patterns and labels are all set.
 */
package com.paypal.android.foundation.i18n.model.date;

import com.paypal.android.foundation.i18n.model.FormatAdapter;

import o.Logger;

public class DateFormat extends FormatAdapter {

    private static final Logger logger = Logger.getLogger(DateFormat.class);

    protected static DateFormat sDateFormat = null;

    protected DefinedDatePatterns mDefinedDatePatterns;
    protected DefinedDateLabels mDefinedDateLabels;

    /**
     * Constructor is protected to hide the singleton's constructor.
     */
    protected DateFormat() {
        // Protected to hide constructor.
    }

    static {
        sDateFormat = new DateFormat();
    }

    public static void reset() {
        sDateFormat = null;
        // reset puts a fresh instance in place with no patterns or labels, so isValid is false
        // until both setters run again. References taken from getInstance before the reset still
        // point to the old object.
        sDateFormat = new DateFormat();
    }

    @Override
    public boolean isValid() {
        return super.isValid() && country != null && locale != null && mDefinedDatePatterns != null && mDefinedDateLabels != null;
    }

    public static DateFormat getInstance() {
        return sDateFormat;
    }

    public void setDefinedDateLabels(DefinedDateLabels labels) {
        mDefinedDateLabels = labels;
    }

    public void setDefinedDatePatterns(DefinedDatePatterns patterns) {
        mDefinedDatePatterns = patterns;
    }
}
