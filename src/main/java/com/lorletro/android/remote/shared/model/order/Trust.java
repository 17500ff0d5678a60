/*
 * Holds trust data for a user: a level string and three Money limits, namely lower, upper, and the
 * upper limit for the current level. The values are stored as given, and no ordering between the
 * limits is checked here.
 */
package com.lorletro.android.remote.shared.model.order;

public class Trust {
    private Money currentTrustLevelUpperLimit;
    private Money lowerLimit;
    private Money upperLimit;
    private String userTrustLevel;

    /**
     * The getters return the stored Money references directly, or null when a value was never set.
     */
    public Money getCurrentTrustLevelUpperLimit() { return currentTrustLevelUpperLimit; }
    public Money getLowerLimit() { return lowerLimit; }
    public Money getUpperLimit() { return upperLimit; }
    public String getUserTrustLevel() { return userTrustLevel; }

    public void setCurrentTrustLevelUpperLimit(Money currentTrustLevelUpperLimit) { this.currentTrustLevelUpperLimit = currentTrustLevelUpperLimit; }
    public void setLowerLimit(Money lowerLimit) { this.lowerLimit = lowerLimit; }
    public void setUpperLimit(Money upperLimit) { this.upperLimit = upperLimit; }
    public void setUserTrustLevel(String userTrustLevel) { this.userTrustLevel = userTrustLevel; }



}
