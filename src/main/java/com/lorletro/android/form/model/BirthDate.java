/*
 * Stores a birth date as separate month, day and year ints, built by parsing a year-month-day
 * string or from three numbers. Both string forms come from getDate: a hyphenated year-first one
 * and a slash-separated month-first one. getAdjustedDate reads today through getCurrentDate and
 * subtracts MINIMUM_AGE_ALLOWED years. It returns a new instance no later than that bound and
 * leaves this one unchanged.
 */
package com.lorletro.android.form.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BirthDate implements Serializable {

    private static final String DOB_MAPI_FORMAT = "yyyy-MM-dd";
    public static final int MINIMUM_AGE_ALLOWED = 18;
    private int day;
    private int month;
    private int year;

    public BirthDate() {
    }

    /**
     * SimpleDateFormat is lenient by default, so a day past the month's end rolls into the next
     * month rather than failing; only unparseable text throws ParseException.
     */
    public BirthDate(String dateFormatYyyyMmDd) throws ParseException{
        SimpleDateFormat sdf = new SimpleDateFormat(DOB_MAPI_FORMAT, Locale.US);
        Date date = sdf.parse(dateFormatYyyyMmDd);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar months are zero-based, so the +1 stores 1 for the first month; getCurrentDate
        // does the same.
        this.month = cal.get(Calendar.MONTH) + 1;
        this.day = cal.get(Calendar.DAY_OF_MONTH);
        this.year = cal.get(Calendar.YEAR);
    }

    public BirthDate(int month, int day, int year) {
        this();
        this.month = month;
        this.day = day;
        this.year = year;
    }

    public String getDateAsString() {
        return getDate(false);
    }

    public String getDateInMapiFormat() {
        return getDate(true);
    }

    private String getDate(boolean mapiFormat) {
        String dobString;

        // All three fields at zero is the state left by the no-arg constructor, and it renders as
        // an empty string.
        if (month == 0 && day == 0 && year == 0) {
            dobString = "";
        } else if (mapiFormat) {
            // Month 3, day 7, year 85 gives 85-03-07 here and 03/07/85 below, because the year is
            // never zero-padded.
            dobString = String.format(Locale.US, "%d-%02d-%02d", year, month, day);
        } else {
            dobString = String.format(Locale.US, "%02d/%02d/%d", month, day, year);
        }

        return dobString;
    }

    /**
     * Returns this date clamped so that it lies no later than today minus the minimum allowed age.
     * An unset year yields that latest allowed date.
     */
    public BirthDate getAdjustedDate() {
        int adjust = MINIMUM_AGE_ALLOWED;

        int currentYear = getYear();
        int currentMonth = getMonth();
        int currentDay = getDay();

        BirthDate currentDate = getCurrentDate();
        int adjustedYear = currentDate.getYear() - adjust;
        int adjustedMonth = currentDate.getMonth();
        int adjustedDay = currentDate.getDay();

        // A zero year alone marks the date as unset, and the result then takes the bound's year,
        // month and day.
        if (currentYear == 0) {
            currentYear = adjustedYear;
            currentMonth = adjustedMonth;
            currentDay = adjustedDay;
        } else {
            // A date after the bound is pulled back to it; earlier years pass through unchanged.
            // With a bound of month 6, day 15, a stored month 7 day 1 becomes month 6 day 15, and
            // a stored month 6 day 20 becomes day 15.
            if (currentYear >= adjustedYear) {
                if (currentYear == adjustedYear) {
                    if (currentMonth >= adjustedMonth) {
                        if (currentMonth == adjustedMonth) {
                            if (currentDay > adjustedDay) {
                                currentDay = adjustedDay;
                            }
                        } else {
                            currentDay = adjustedDay;
                        }
                        currentYear = adjustedYear;
                        currentMonth = adjustedMonth;
                    }
                } else {
                    currentYear = adjustedYear;
                    currentMonth = adjustedMonth;
                    currentDay = adjustedDay;
                }
            }
        }
        return new BirthDate(currentMonth, currentDay, currentYear);
    }

    public BirthDate getCurrentDate() {
        Calendar cal = Calendar.getInstance(Locale.US);

        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int year = cal.get(Calendar.YEAR);

        return new BirthDate(month + 1, day, year);
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /**
     * Checks each field's range separately, so day 31 passes in any month.
     */
    public boolean isValid() {
        return month > 0 && month <= 12 &&
                year > 0 &&
                day > 0 && day <= 31;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
