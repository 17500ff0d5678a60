package com.lorletro.android.common.factory;

import com.lorletro.android.common.event.ScanCardResultEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory class for {@link ScanCardResultEvent}s.
 */
@Singleton
public class ScanCardResultEventFactory {
    @Inject
    public ScanCardResultEventFactory() {
    }

    /**
     * Create a ScanCardResultEvent announcing whether a credit card scan was successful or not.
     * @param isSuccess True if the scan was successful, showing card details.
     * @return A scan card result event.
     */
    public ScanCardResultEvent create(final boolean isSuccess) {
        // Carries only the outcome, with no card details; use the five-argument overload when a
        // scan yields data.
        return new ScanCardResultEvent(isSuccess);
    }

    /**
     * @param success True if the scan was successful.
     * @param cardNumber Scanned card number.
     * @param expiryMonth Scanned card expiry month.
     * @param expiryYear Scanned card expiry year.
     * @param cvv Scanned card cvv.
     * @return A scan card result event.
     */
    public ScanCardResultEvent create(final boolean success,
                                      final String cardNumber,
                                      final int expiryMonth,
                                      final int expiryYear,
                                      final String cvv) {
        // Values are passed through without validation; the card number and cvv are whatever the
        // scanner produced and may be null.
        return new ScanCardResultEvent(
                success,
                cardNumber,
                expiryMonth,
                expiryYear,
                cvv);
    }
}
