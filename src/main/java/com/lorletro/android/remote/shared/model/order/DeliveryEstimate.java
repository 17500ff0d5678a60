package com.lorletro.android.remote.shared.model.order;

import java.util.List;

/**
 * Representation of the expected ETA
 * for an order. An ETA is a timestamp
 * that identifies the date and time
 * a consumer's order will be delivered
 */
public class DeliveryEstimate {
    /**
     * Fields are final; the list reference is stored as passed, so changes the caller makes to
     * that list are visible through the getter.
     */
    private final String timestamp;
    /**
     * A primitive int, so it is never null. Zero or negative values are stored without checks.
     */
    private final int durationInMinutes;
    private final TimeExpression timeExpression;
    private final List<DelayFactor> delayFactors;

    /**
     * Creates an instance of a {@code DeliveryEstimate}
     * @param timestamp the timestamp
     * @param durationInMinutes the duration in minutes
     * @param timeExpression the time expression
     * @param delayFactors the delay factors
     */
    public DeliveryEstimate(String timestamp, int durationInMinutes, TimeExpression timeExpression, List<DelayFactor> delayFactors) {
        this.timestamp = timestamp;
        this.durationInMinutes = durationInMinutes;
        this.timeExpression = timeExpression;
        this.delayFactors = delayFactors;
    }
    public List<DelayFactor> getDelayFactors() {
        return delayFactors;
    }
    public int getDurationInMinutes() {
        return durationInMinutes;
    }
    public TimeExpression getTimeExpression() {
        return timeExpression;
    }
    public String getTimestamp() {
        return timestamp;
    }
}
