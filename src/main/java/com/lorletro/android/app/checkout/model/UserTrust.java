/*
 * Immutable, serializable snapshot of a user's sending limits. It holds a trust-level name, the
 * lowest send amount, an overall upper limit, and a current-level upper limit with its own
 * validity flag, plus flags for self-promotion and an exhausted limit. No method compares or
 * derives amounts; callers read the raw values. Order keeps one in a final field.
 */
package com.lorletro.android.app.checkout.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserTrust implements Serializable {
    private static final long serialVersionUID = 1;
    private final BigDecimal currentTrustLevelUpperLimit;
    private final boolean currentTrustLevelUpperLimitValid;
    private final boolean limitExhausted;
    private final BigDecimal lowestSendAmount;
    private final boolean selfPromotionAllowed;
    private final BigDecimal upperLimit;
    private final String userTrustLevel;

    /**
     * Seven positional arguments: level, lowest amount, upper limit, current-level limit, then
     * selfPromotionAllowed, limitExhausted and currentTrustLevelUpperLimitValid. Neighbouring
     * arguments of the same type can be swapped without a compile error.
     */
    public UserTrust(String userTrustLevel, BigDecimal lowestSendAmount, BigDecimal upperLimit, BigDecimal currentTrustLevelUpperLimit, boolean selfPromotionAllowed, boolean limitExhausted, boolean currentTrustLevelUpperLimitValid) {
        this.userTrustLevel = userTrustLevel;
        this.lowestSendAmount = lowestSendAmount;
        this.upperLimit = upperLimit;
        this.currentTrustLevelUpperLimit = currentTrustLevelUpperLimit;
        this.selfPromotionAllowed = selfPromotionAllowed;
        this.limitExhausted = limitExhausted;
        this.currentTrustLevelUpperLimitValid = currentTrustLevelUpperLimitValid;
    }

    public BigDecimal getCurrentTrustLevelUpperLimit() {
        return this.currentTrustLevelUpperLimit;
    }

    public BigDecimal getLowestSendAmount() {
        return this.lowestSendAmount;
    }

    public BigDecimal getUpperLimit() {
        return this.upperLimit;
    }

    public String getUserTrustLevel() {
        return this.userTrustLevel;
    }

    public boolean isCurrentTrustLevelUpperLimitValid() {
        return this.currentTrustLevelUpperLimitValid;
    }

    public boolean isLimitExhausted() {
        return this.limitExhausted;
    }

    public boolean isSelfPromotionAllowed() {
        return this.selfPromotionAllowed;
    }
}
