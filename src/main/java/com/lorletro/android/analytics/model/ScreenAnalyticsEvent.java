package com.lorletro.android.analytics.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An action or screen event, optionally tagged with the screen it happened on. The event name is
 * the action's (or the screen's) name; the screen, when given, is sent under the "screen" key.
 */
public class ScreenAnalyticsEvent implements AnalyticsEvent {

    /**
     * Same key string as AnalyticsService.SCREEN, so events from both paths report the screen
     * alike.
     */
    public static final String SCREEN = "screen";

    private final String eventName;
    private final String screenName;

    public ScreenAnalyticsEvent(ActionEvent actionEvent) {
        // No screen is given, so getParameters returns the empty map.
        this(actionEvent.getEventName(), null);
    }

    public ScreenAnalyticsEvent(ScreenEvent screenEvent) {
        this(screenEvent.getEventName(), null);
    }

    public ScreenAnalyticsEvent(ActionEvent actionEvent, ScreenEvent screenEvent) {
        // A null screen is allowed and gives an event with no parameters.
        this(actionEvent.getEventName(), screenEvent == null ? null : screenEvent.getEventName());
    }

    /**
     * A screen shown from another one, such as a modal over its source screen.
     */
    public ScreenAnalyticsEvent(ScreenEvent screenEvent, ScreenEvent sourceScreenEvent) {
        this(screenEvent.getEventName(), sourceScreenEvent == null ? null : sourceScreenEvent.getEventName());
    }

    public ScreenAnalyticsEvent(ActionEvent actionEvent, String screenName) {
        this(actionEvent.getEventName(), screenName);
    }

    /**
     * The event name always comes from an ActionEvent or ScreenEvent constant. Only the screen
     * name may be null.
     */
    private ScreenAnalyticsEvent(String eventName, String screenName) {
        this.eventName = eventName;
        this.screenName = screenName;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    public String getScreenName() {
        return screenName;
    }

    /**
     * Empty when no screen was given; otherwise a new map with the screen name.
     */
    @Override
    public Map<String, String> getParameters() {
        if (screenName == null) {
            // The returned empty map is immutable, so callers must not add to it.
            return Collections.emptyMap();
        }
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put(SCREEN, screenName);
        return parameters;
    }
}
