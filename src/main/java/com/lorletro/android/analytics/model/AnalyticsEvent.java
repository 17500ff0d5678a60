/*
 * Contract for events that report a name plus string key-value parameters.
 */
package com.lorletro.android.analytics.model;

import java.util.Map;

public interface AnalyticsEvent {
	String getEventName();
	Map<String, String> getParameters();
}
