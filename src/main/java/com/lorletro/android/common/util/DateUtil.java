/*
 * Formats dates for display and converts timestamps to and from Date, using per-thread
 * SimpleDateFormat instances held in ThreadLocal fields. getDateFormat picks the display format.
 * It uses the device locale when AppUtil reports the device language as supported, and US English
 * otherwise. The timestamp format always uses US. deviceLocaleChanged drops the calling thread's
 * cached formats, so its next call rebuilds them.
 */
package com.lorletro.android.common.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    private static final String INITIATED_DATE_FORMAT = "MMM dd, yyyy"; // Jan 01, 2013
    private static final String UPDATED_DATE_FORMAT = "MMM dd"; // Aug 31
    /**
     * Parses and writes values such as 2013-08-31T14:05:00.000-0700, where Z is a numeric offset
     * from UTC.
     */
    private static final String TIMESTAMP_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    // SimpleDateFormat is not thread safe, so each thread gets its own instance
    private static ThreadLocal<DateFormat> initiatedDateDeviceFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            // Locale.getDefault() is read only once per thread, on that thread's first get(). A
            // later locale change takes effect only after deviceLocaleChanged clears the cached
            // format.
            return new SimpleDateFormat(INITIATED_DATE_FORMAT, Locale.getDefault());
        }
    };

    private static ThreadLocal<DateFormat> initiatedDateUSFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat(INITIATED_DATE_FORMAT, Locale.US);
        }
    };

    private static ThreadLocal<DateFormat> updatedDateDeviceFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat(UPDATED_DATE_FORMAT, Locale.getDefault());
        }
    };

    private static ThreadLocal<DateFormat> updatedDateUSFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat(UPDATED_DATE_FORMAT, Locale.US);
        }
    };

    private static ThreadLocal<SimpleDateFormat> threadLocalSimpleDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(TIMESTAMP_DATE_FORMAT, Locale.US);
        }
    };

    private enum DateType {INITIATED, UPDATED}

    /**
     * The date type selects the pattern and the language check selects the device or US locale,
     * giving one of four cached formats.
     */
    private static DateFormat getDateFormat(DateType dateType) {
        DateFormat dateFormat;
        if (AppUtil.isDeviceLanguageSupported()) {
            dateFormat = (dateType == DateType.INITIATED) ? initiatedDateDeviceFormat.get() : updatedDateDeviceFormat.get();
        } else {
            dateFormat = (dateType == DateType.INITIATED) ? initiatedDateUSFormat.get() : updatedDateUSFormat.get();
        }
        return dateFormat;
    }

    public static String formatInitiatedDate(final Date date, final Context appContext) {
        DateFormat dateFormat = getDateFormat(DateType.INITIATED);
        // Joins the date part and the system's locale-aware time with two spaces, e.g. "Jan 01,
        // 2013  3:45 PM".
        return String.format("%s  %s", dateFormat.format(date),
                DateUtils.formatDateTime(appContext, date.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }

    public static String formatUpdatedDate(final Date date, final Context appContext) {
        DateFormat dateFormat = getDateFormat(DateType.UPDATED);
        return String.format("%s  %s", dateFormat.format(date),
                DateUtils.formatDateTime(appContext, date.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }

    /**
     * Falls back to the current time when the text does not match the timestamp pattern, so
     * callers cannot tell a parse failure from a timestamp of now.
     */
    public static Date parseDateFromTimeStamp(String timeStamp) {
        Date date = new Date();
        SimpleDateFormat sdf = threadLocalSimpleDateFormat.get();
        try {
            date = sdf.parse(timeStamp);
        } catch (ParseException e) {
        }
        return date;
    }

    public static String formatTimeStampFromDate(Date date) {
        SimpleDateFormat sdf = threadLocalSimpleDateFormat.get();
        return sdf.format(date);
    }

    /**
     * ThreadLocal.remove clears only the calling thread's value; other threads keep their formats
     * until they call this themselves.
     */
    public static void deviceLocaleChanged() {
        initiatedDateDeviceFormat.remove();
        initiatedDateUSFormat.remove();

        updatedDateDeviceFormat.remove();
        updatedDateUSFormat.remove();

        threadLocalSimpleDateFormat.remove();
    }
}
