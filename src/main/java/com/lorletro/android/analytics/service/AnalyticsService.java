package com.lorletro.android.analytics.service;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.AnalyticsEvent;
import com.lorletro.android.analytics.model.AnalyticsScreen;
import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.model.ScreenAnalyticsEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.util.AnalyticsWrapper;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.AppUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Front for the analytics events of the app: screens, actions and errors, each reported by name
 * with an optional flat map of string parameters through the analytics wrapper.
 */
@Singleton
public class AnalyticsService {

    /**
     * Key of the screen name sent with an action event logged for a screen.
     */
    public static final String SCREEN = "screen";

    private final AnalyticsWrapper analyticsWrapper;
    private final LogServiceImpl logService;

    @Inject
    public AnalyticsService(AnalyticsWrapper analyticsWrapper, LogServiceImpl logService) {
        this.analyticsWrapper = analyticsWrapper;
        this.logService = logService;
    }

    /**
     * Pairs with endSession, called with the same context.
     */
    public void startSession(Context context) {
        analyticsWrapper.startSession(context);
    }

    public void endSession(Context context) {
        analyticsWrapper.endSession(context);
    }

    public void logEvent(AnalyticsEvent analyticsEvent) {
        // Goes through the same empty check as the other overloads, so an event with no parameters
        // is sent as a name only.
        logEvent(analyticsEvent.getEventName(), analyticsEvent.getParameters());
    }

    public void logActionEvent(ActionEvent actionEvent) {
        // Sent without parameters, since no screen is given.
        analyticsWrapper.logEvent(actionEvent.getEventName());
    }

    /**
     * Logs the action for the named screen, sent under the "screen" key.
     */
    public void logActionEvent(ActionEvent actionEvent, String screenName) {
        // A null screen name is sent as an empty string, so the event still carries the screen
        // key.
        logEvent(actionEvent.getEventName(), toParameters(SCREEN, screenName));
    }

    /**
     * The strings are key and value pairs, e.g. "countryCode", "MX".
     */
    public void logActionEvent(ActionEvent actionEvent, String... keysAndValues) {
        // Java picks this overload only for two or more strings. A single string goes to the
        // screen name overload, and none to the one-argument one.
        logEvent(actionEvent.getEventName(), toParameters(keysAndValues));
    }

    public void logErrorEvent(ErrorEvent errorEvent) {
        analyticsWrapper.logEvent(errorEvent.getEventName());
    }

    /**
     * The strings are key and value pairs, e.g. "error", description.
     */
    public void logErrorEvent(ErrorEvent errorEvent, String... keysAndValues) {
        // With no strings, the one-argument overload is chosen instead.
        logEvent(errorEvent.getEventName(), toParameters(keysAndValues));
    }

    public void logErrorEvent(ErrorEvent errorEvent, Map<String, String> parameters) {
        logEvent(errorEvent.getEventName(), parameters);
    }

    public void logScreenEvent(ScreenEvent screenEvent) {
        analyticsWrapper.logEvent(screenEvent.getEventName());
    }

    public void logScreenActionEvent(ActionEvent actionEvent, ScreenEvent screenEvent) {
        logEvent(new ScreenAnalyticsEvent(actionEvent, screenEvent));
    }

    /**
     * A screen with no screen event reports nothing; otherwise its event goes out with the screen's
     * parameters.
     */
    public void logScreen(AnalyticsScreen analyticsScreen) {
        Optional<ScreenEvent> screenEvent = analyticsScreen.getOptionalScreenEvent();
        if (screenEvent.isPresent()) {
            // Empty screen parameters send the plain event name.
            logEvent(screenEvent.get().getEventName(), analyticsScreen.getScreenEventParameters());
        }
    }

    /**
     * Writes what the app runs as to the debug log, once per start of the main activity.
     */
    public void logStartupInfo(ApplicationInfo applicationInfo) {
        // Only the debuggable bit of flags is tested. Other flags do not change the result.
        boolean debuggable = (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logService.debug("Startup: " + applicationInfo.packageName + " version " + AppUtil.getAppVersion()
                + ", targetSdkVersion " + applicationInfo.targetSdkVersion + ", debuggable " + debuggable
                + ", dataDir " + applicationInfo.dataDir);
    }

    private void logEvent(String eventName, Map<String, String> parameters) {
        // A null or empty map uses the one-argument wrapper call, so an event never goes out with
        // an empty parameter set.
        if (parameters == null || parameters.isEmpty()) {
            analyticsWrapper.logEvent(eventName);
        } else {
            analyticsWrapper.logEvent(eventName, parameters);
        }
    }

    /**
     * Keeps the order given. A null value is sent as an empty string; a key without a value (an
     * odd count) is left out.
     */
    private static Map<String, String> toParameters(String... keysAndValues) {
        Map<String, String> parameters = new LinkedHashMap<String, String>();
        // The bound i + 1 < length drops a trailing key, e.g. ("a", "1", "b") gives {a=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            String value = keysAndValues[i + 1];
            // A repeated key keeps its first position but takes the last value.
            parameters.put(keysAndValues[i], value == null ? "" : value);
        }
        return parameters;
    }
}
