/*
 * Spring error handler that turns an HTTP error response into a RestClientException, optionally
 * reports it, and then throws it. handleError builds the exception through
 * transformResponseIntoException. For JSON responses, that method reads the body into a tree with
 * responseAsJson and tries to map it to a ResponseError with readErrorFromResponse. A mapped error
 * produces the error-carrying exception; otherwise the status series picks the exception.
 * isStatusCodeToReport then decides whether the tracking service receives it.
 */
package com.lorletro.android.common.remote;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.auth.remote.OAuth2ErrorCode;
import com.lorletro.android.auth.remote.ResponseError;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.AppUtil;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * Converts HTTP error responses into RestClientExceptions
 */
@Singleton
public class XoomResponseErrorHandler extends DefaultResponseErrorHandler {

    private final ExceptionTrackingService exceptionTrackingService;
    private final LogServiceImpl logService;

    @Inject
    public XoomResponseErrorHandler(ExceptionTrackingService exceptionTrackingService, LogServiceImpl logService){
        this.exceptionTrackingService = exceptionTrackingService;
        this.logService = logService;
    }

    @Override
    public void handleError(ClientHttpResponse response) throws IOException {

        // The exception is thrown whether or not it was reported, so a caller of the template sees
        // every handled error response as an exception.
        RestClientException exception = transformResponseIntoException(response);
        if(isStatusCodeToReport(response.getStatusCode(), exception)) {
            exceptionTrackingService.reportException(exception.getMessage(), exception);
        }
        throw exception;
    }

    protected ObjectMapper getObjectMapper() {
        // A new mapper is built on each call, and unknown properties are ignored so that extra
        // fields in an error body do not stop mapping to ResponseError.
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.disable(SerializationConfig.Feature.WRITE_DATES_AS_TIMESTAMPS);
        return mapper;
    }

    /**
     * Parse and read failures are logged and swallowed, leaving null, so a malformed error body
     * falls back to the status-based exception instead of masking it.
     */
    protected JsonNode responseAsJson(ClientHttpResponse response) {
        JsonNode obj = null;
        ObjectMapper mapper = getObjectMapper();
        try {
            logService.debug("unpacking json data:");
            String body = AppUtil.readInputSteam(response.getBody());
            obj = mapper.readTree(body);
        } catch (JsonProcessingException exception) {
            logService.debug("Error response not json: ignore", exception);
        } catch (IOException exception) {
            logService.debug("IO error reading error response: ignore", exception);
        }
        return obj;
    }

    private RestClientException transformResponseIntoException(ClientHttpResponse response) throws IOException {

        HttpStatus statusCode = response.getStatusCode();
        RestClientException exception;
        JsonNode errorBody = null;

        // The body is parsed only for a JSON-compatible content type; otherwise errorBody stays
        // null.
        if (MediaType.APPLICATION_JSON.isCompatibleWith(response.getHeaders().getContentType())) {
            errorBody = responseAsJson(response);
            ResponseError error = readErrorFromResponse(errorBody);
            if (error != null) {
                // A parsed error returns early, and the status series below is not consulted.
                return new XoomHttpException(statusCode, error);
            }
        }

        // For example, a 404 with a text body falls into CLIENT_ERROR and becomes a
        // JsonHttpStatusException with a null body. A 3xx status is outside both series and
        // becomes a plain RestClientException.
        switch (statusCode.series()) {
            case CLIENT_ERROR: case SERVER_ERROR:
                exception = new JsonHttpStatusException(statusCode, errorBody);
                break;
            default:
                exception = new RestClientException("Unknown status code [" + statusCode + "]");
        }
        return exception;
    }

    /**
     * Only 400 and 500 are reported, except a 400 whose parsed error type maps to the OAuth2
     * invalid grant code, which returns false early. For example, 401 gives false, and 500 with
     * any body gives true.
     */
    private boolean isStatusCodeToReport(HttpStatus statusCode, RestClientException exception) {

        boolean shouldReport = false;
        if (exception instanceof XoomHttpException) {
            XoomHttpException xoomException = (XoomHttpException) exception;
            OAuth2ErrorCode code = OAuth2ErrorCode.fromString(xoomException.getError().getErrorType());
            if (statusCode == HttpStatus.BAD_REQUEST && code == OAuth2ErrorCode.INVALID_GRANT) {
                return shouldReport;
            }
        }
        if (statusCode == HttpStatus.BAD_REQUEST || statusCode == HttpStatus.INTERNAL_SERVER_ERROR) {
            shouldReport = true;
        }
        return shouldReport;
    }

    private ResponseError readErrorFromResponse(JsonNode errorBody) throws IOException {

        ResponseError result = null;
        // Mapping is tried only when the tree has an "error" field holding text. A body whose
        // "error" is an object or a number yields null, and the caller falls through to the
        // status-based exception.
        if (errorBody != null && errorBody.has("error")) {
            if (errorBody.get("error").isTextual()) {
                try {
                    // A body with a text "error" that still fails to bind also yields null,
                    // because both Jackson mapping exceptions are swallowed below.
                    result = getObjectMapper().treeToValue(errorBody, ResponseError.class);
                } catch (JsonParseException | JsonMappingException jpe) {
                    // do nothing
                }
            }
        }
        return result;
    }
}
