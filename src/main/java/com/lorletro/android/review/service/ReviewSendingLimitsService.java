/*
 * Checks whether a transfer's upper sending limit is exactly zero, and a null limits object counts
 * as not zero.
 */
package com.lorletro.android.review.service;

import com.lorletro.android.mapi.model.TransferSendingLimits;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewSendingLimitsService {

    @Inject
    public ReviewSendingLimitsService() {
    }

    public boolean isUpperLimitZero(TransferSendingLimits sendingLimits) {
        // compareTo ignores scale, so an amount of 0.00 counts as zero here, whereas
        // BigDecimal.equals would return false for it.
        return sendingLimits != null && sendingLimits.getUpperLimit().getAmount().compareTo(BigDecimal.ZERO) == 0;
    }
}
