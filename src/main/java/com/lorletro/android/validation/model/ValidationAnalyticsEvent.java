package com.lorletro.android.validation.model;

import com.lorletro.android.analytics.model.AnalyticsEvent;
import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.model.ErrorType;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytic event object encapsulating validation error information to be set as an event variable/custom dimension. This is basically a wrapper around the current event
 * which stores the error event type, field with error and error code.
 *
 */
public class ValidationAnalyticsEvent implements AnalyticsEvent {

    private ErrorEvent errorEvent;
    private ErrorType errorType;
    private String field;
    private String errorCode;

    public ValidationAnalyticsEvent(ErrorEvent errorEvent, ErrorType errorType, String field, String errorCode) {
        this.errorEvent = errorEvent;
        this.errorType = errorType;
        this.field = field;
        this.errorCode = errorCode;
    }

    @Override
    public String getEventName() {
        // Throws if the event was built with a null error event.
        return this.errorEvent.getEventName();
    }

    @Override
    public Map<String, String> getParameters() {
        // A new map is built on each call, so callers may change it freely; field and code may be
        // put as empty strings but are never omitted.
        Map<String, String> params = new HashMap<String, String>();
        // The error type must not be null, or this line throws.
        params.put(Params.ERROR_TYPE, this.errorType.toString());
        params.put(Params.FIELD, this.field);
        params.put(Params.ERROR_CODE, this.errorCode);
        return params;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getField() {
        return field;
    }

    /**
     * Class defining the keys of the parameters to add.
     */
    public static class Params {

        /**
         * These keys are the names sent with the event, so renaming them changes what the
         * analytics reports receive.
         */
        public static final String ERROR_TYPE = "errorType";
        public static final String FIELD = "field";
        public static final String ERROR_CODE = "errorCode";

    }

}
