package com.lorletro.android.ui.model;

import java.util.Calendar;

/**
 * A card expiration month (1 to 12) and four-digit year. 0/0 stands for a date not entered yet.
 */
public class ExpirationDate {

    /**
     * There is no range check here or in the setters, so 0, 13 or a two-digit year are accepted.
     */
    private int expirationMonth;
    private int expirationYear;

    public ExpirationDate() {
        // The placeholder 0/0 prints as "0/0".
        this(0, 0);
    }

    public ExpirationDate(int expirationMonth, int expirationYear) {
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }

    /**
     * The current month and year on the device clock, e.g. 6/2024 in June 2024.
     */
    public static ExpirationDate getCurrentDate() {
        Calendar now = Calendar.getInstance();
        // Calendar months start at 0.
        return new ExpirationDate(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(int expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(int expirationYear) {
        this.expirationYear = expirationYear;
    }

    /**
     * "month/year", e.g. "3/2025", the form ExpirationDateValidationRule reads back.
     */
    @Override
    public String toString() {
        // The month is not zero-padded, so December gives "12/2025" and March gives "3/2025".
        return expirationMonth + "/" + expirationYear;
    }
}
