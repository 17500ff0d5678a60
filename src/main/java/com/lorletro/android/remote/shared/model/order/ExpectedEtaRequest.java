/*
 * An immutable pair of a timestamp string and a duration in minutes, both fixed by the
 * constructor, with no setters.
 */
package com.lorletro.android.remote.shared.model.order;

public class ExpectedEtaRequest {
    private final String timestamp;
    /**
     * The duration is a primitive int, so it can never be null and callers must always pass a
     * value, even zero.
     */
    private final int durationInMinutes;

    public ExpectedEtaRequest(String timestamp, int durationInMinutes) {
        this.timestamp = timestamp;
        this.durationInMinutes = durationInMinutes;
    }
    public int getDurationInMinutes() {
        return durationInMinutes;
    }
    public String getTimestamp() {
        return timestamp;
    }
}
