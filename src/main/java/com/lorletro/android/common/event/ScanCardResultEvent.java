package com.lorletro.android.common.event;

/**
 * Outcome of a card scan, with the card details when it succeeded. Not persisted, so the card
 * details are never written to storage.
 */
public class ScanCardResultEvent extends Event {

    /**
     * Check this before reading the card fields; they are filled only on success.
     */
    private final boolean success;
    private final String creditCardNumber;
    private final int expiryMonth;
    private final int expiryYear;
    private final String cvv;

    /**
     * A failed scan carries no card: number and cvv are null, and month and year are 0.
     */
    public ScanCardResultEvent(boolean success) {
        this(success, null, 0, 0, null);
    }

    public ScanCardResultEvent(boolean success, String creditCardNumber, int expiryMonth, int expiryYear, String cvv) {
        this.success = success;
        this.creditCardNumber = creditCardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }

    public String getCvv() {
        return cvv;
    }
}
