/*
 * Contract for screens that may report a screen event with parameters.
 */
package com.lorletro.android.analytics.model;

import com.google.common.base.Optional;

import java.util.Map;

public interface AnalyticsScreen {
    Optional<ScreenEvent> getOptionalScreenEvent();
    Map<String, String> getScreenEventParameters();
}
