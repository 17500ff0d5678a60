/*
 * Sends analytics session and event calls to the Flurry SDK and writes each one to the debug log
 * first. startSession sets Flurry's logging, the user id, HTTPS, crash capture and location
 * reporting before it opens the session with the API key from string resources. Those settings are
 * therefore in place before onStartSession runs.
 */
package com.lorletro.android.analytics.util;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.lorletro.android.app.R;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.AppUtil;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticsWrapper {

    LogServiceImpl logService;

    @Inject
    public AnalyticsWrapper(LogServiceImpl logService) {
        this.logService = logService;
    }

    /* Flurry Interface */
    public void startSession(Context context) {
        logService.debug("Flurry: starting session with " + FlurryAgent.getReleaseVersion());
        // Flurry's own log output is switched on or off together with the app's log service.
        FlurryAgent.setLogEnabled(logService.isLoggingEnabled());
        setFlurryUserId();
        startFlurrySession(context);
    }

    public void endSession(Context context) {
        logService.debug("Flurry: ending session.");
        FlurryAgent.onEndSession(context);
    }

    public void logEvent(String event) {
        logService.debug("Flurry event: " + event);
        FlurryAgent.logEvent(event);
    }

    public void logEvent(String event, Map<String, String> parameters) {
        // A null parameter map is written to the log as the text "null" rather than through
        // toString(), which would throw.
        logService.debug("Flurry event: " + event + " (Params: " + (parameters == null ? "null" : parameters.toString()) + ")");
        FlurryAgent.logEvent(event, parameters);
    }

    private void setFlurryUserId() {
        String flurryUserId = AppUtil.getFlurryUserId();
        // When AppUtil returns no id, setUserId is skipped, so Flurry never receives a null user
        // id.
        if (flurryUserId != null) {
            FlurryAgent.setUserId(flurryUserId);
        }
    }

    private void startFlurrySession(Context context) {
        // These options come before onStartSession so that the session starts with them already
        // applied.
        FlurryAgent.setUseHttps(true);
        FlurryAgent.setCaptureUncaughtExceptions(false);
        FlurryAgent.setReportLocation(false);

        String apiKey = context.getString(R.string.FlurryAPIKey);
        FlurryAgent.onStartSession(context, apiKey);
    }
}
