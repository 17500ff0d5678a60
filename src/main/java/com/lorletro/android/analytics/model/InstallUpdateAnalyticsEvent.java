/*
 * Wraps a DatabaseVersionState as an analytics event. The event name comes straight from that
 * state, and the event has no parameters.
 */
package com.lorletro.android.analytics.model;

import com.lorletro.android.common.dao.DatabaseVersionState;

import java.util.Collections;
import java.util.Map;

public class InstallUpdateAnalyticsEvent implements AnalyticsEvent {

    private final DatabaseVersionState databaseVersionState;

    public InstallUpdateAnalyticsEvent(DatabaseVersionState databaseVersionState) {
        this.databaseVersionState = databaseVersionState;
    }

    @Override
    public String getEventName() {
        return databaseVersionState.getEventName();
    }

    /**
     * Returns an immutable empty map, so callers can read it but cannot add parameters to it.
     */
    @Override
    public Map<String, String> getParameters() {
        return Collections.emptyMap();
    }
}
