/*
 * Compares a given time with the latest transfer's sent time, read as epoch milliseconds. It
 * reports whether that time falls inside a 30-minute window after the transfer, and it gives the
 * whole minutes elapsed since the transfer as text.
 */
package com.lorletro.android.review.service;

import com.lorletro.android.users.model.Transfer;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransferConfirmationService {
    static final int CONFIRM_AUTHORIZATION_PERIOD_IN_MINUTES = 30;

    @Inject
    public TransferConfirmationService() {
    }

    public boolean isRepeatTransfer(Transfer latestTransfer, Date date) {
        boolean isRepeat = false;
        if (latestTransfer != null) {
            // The int product, 1,800,000, fits in int before it widens to long.
            long confirmAuthorizationPeriodInMilliseconds = CONFIRM_AUTHORIZATION_PERIOD_IN_MINUTES * 60 * 1000;
            // The comparison is strict: 29 minutes after the sent time counts as a repeat, exactly
            // 30 does not. A null transfer gives false.
            if (date.getTime() < latestTransfer.getSent() + confirmAuthorizationPeriodInMilliseconds) {
                isRepeat = true;
            }
        }
        return isRepeat;
    }

    public String getConfirmAuthorizationPeriod(Transfer latestTransfer, Date now) {
        // The latest transfer must be non-null here. Integer division truncates, so 90 seconds
        // gives 1; anything under a minute, including a time before the sent time, is raised to 1.
        long timeDifference = (now.getTime() - latestTransfer.getSent()) / (60 * 1000);
        if (timeDifference < 1) {
            timeDifference = 1;
        }
        return String.valueOf(timeDifference);
    }

}
