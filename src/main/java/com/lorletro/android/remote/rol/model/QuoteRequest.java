/*
 * Immutable pair of source and target amounts, fixed in the constructor; neither is checked, so
 * either may be null.
 */
package com.lorletro.android.remote.rol.model;

import java.math.BigDecimal;

public class QuoteRequest {
    private final BigDecimal sourceAmount;
    private final BigDecimal targetAmount;

    public QuoteRequest(BigDecimal sourceAmount, BigDecimal targetAmount) {
        this.sourceAmount = sourceAmount;
        this.targetAmount = targetAmount;
    }

    public BigDecimal getSourceAmount() {
        return sourceAmount;
    }

    public BigDecimal getTargetAmount() {
        return targetAmount;
    }
}
