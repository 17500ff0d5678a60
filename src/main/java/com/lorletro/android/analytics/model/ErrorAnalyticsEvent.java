/*
 * Builds an analytics event for an error from four inputs. The name comes from an ErrorEvent
 * constant, and the parameters are the error type, the error code and the screen name.
 */
package com.lorletro.android.analytics.model;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class ErrorAnalyticsEvent implements AnalyticsEvent {

    /**
     * Parameter keys used in the map that getParameters returns.
     */
    public static class Params {
        public static final String ERROR_TYPE = "errorType";
        public static final String ERROR_CODE = "errorCode";
        public static final String SCREEN_NAME = "screen";
    }

    private final ErrorEvent errorEvent;
    private final ErrorType errorType;
    private final String errorCode;
    private final String screenName;

    public ErrorAnalyticsEvent(ErrorEvent errorEvent, ErrorType errorType, String errorCode,
                               String screenName) {
        this.errorEvent = errorEvent;
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.screenName = screenName;
    }

    @Override
    public String getEventName() {
        return errorEvent.getEventName();
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getScreenName() {
        return screenName;
    }

    /**
     * Builds the map with Guava's ImmutableMap.of, which throws NullPointerException on a null
     * value. So errorCode and screenName must be non-null, and errorType must be non-null for its
     * toString call, at the point the parameters are read.
     */
    @Override
    public Map<String, String> getParameters() {
        return ImmutableMap.of(
            Params.ERROR_TYPE, errorType.toString(),
            Params.ERROR_CODE, errorCode,
            Params.SCREEN_NAME, screenName);
    }
}
