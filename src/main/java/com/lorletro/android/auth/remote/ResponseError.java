package com.lorletro.android.auth.remote;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * An OAuth2 error body: "error" holds the code (see OAuth2ErrorCode) and "error_description" the
 * text for people.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseError {

    @JsonProperty("error")
    private String errorType;

    @JsonProperty("error_description")
    private String errorDescription;

    /**
     * Null when the body has no "error" field.
     */
    public String getErrorType() {
        return errorType;
    }

    /**
     * Null when the body has no "error_description" field.
     */
    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String toString() {
        // Printed in full; the error body holds no tokens.
        return "ResponseError{errorType='" + errorType + "', errorDescription='" + errorDescription + "'}";
    }
}
