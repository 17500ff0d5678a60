/*
 * Stand-in for the Flurry analytics agent: the served releases of that library (12.x, 13.x) no
 * longer have the members the app calls. Written from the app's caller, AnalyticsWrapper: it
 * configures the agent, starts and ends sessions per context with an API key, sets a user id and
 * logs events with optional string parameters. Nothing is sent anywhere: sessions are counted and
 * sessions and events are written to the device log when logging is on.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";
    private static final String RELEASE_VERSION = "stand-in";

    private static boolean logEnabled;
    private static boolean useHttps;
    private static boolean captureUncaughtExceptions = true;
    private static boolean reportLocation = true;
    private static String userId;
    private static String apiKey;
    private static int openSessions;

    private FlurryAgent() {
    }

    /**
     * A fixed string in this stub; the Flurry library returns its own version.
     */
    public static String getReleaseVersion() {
        return RELEASE_VERSION;
    }

    public static synchronized void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static synchronized void setUseHttps(boolean https) {
        useHttps = https;
    }

    /**
     * Only stored here; the Flurry library reports uncaught crashes while this is on.
     */
    public static synchronized void setCaptureUncaughtExceptions(boolean capture) {
        captureUncaughtExceptions = capture;
    }

    public static synchronized void setReportLocation(boolean report) {
        reportLocation = report;
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    /**
     * Sessions nest: each start is paired with an end from the same context.
     */
    public static synchronized void onStartSession(Context context, String key) {
        apiKey = key;
        openSessions++;
        log("session start " + openSessions + " (" + context.getClass().getSimpleName() + ", user " + userId
                + ", https " + useHttps + ", crashes " + captureUncaughtExceptions + ", location " + reportLocation + ")");
    }

    public static synchronized void onEndSession(Context context) {
        if (openSessions > 0) {
            openSessions--;
        }
        log("session end (" + context.getClass().getSimpleName() + ")");
    }

    public static void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public static synchronized void logEvent(String eventName, Map<String, String> parameters) {
        String event = parameters == null || parameters.isEmpty()
                ? eventName : eventName + " " + new HashMap<String, String>(parameters);
        log("event " + event);
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.d(TAG, "[" + apiKey + "] " + message);
        }
    }
}
