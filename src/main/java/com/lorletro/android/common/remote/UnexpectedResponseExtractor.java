/*
 * Wraps another ResponseExtractor and adds the response body to the error when Spring finds no
 * converter for the response type. The delegate's result is returned unchanged. A
 * RestClientException whose message starts with that Spring text is reported to exception tracking
 * and rethrown as UnexpectedResponseException with the body appended; any other
 * RestClientException is rethrown as is.
 */
package com.lorletro.android.common.remote;

import com.lorletro.android.analytics.service.ExceptionTrackingService;

import java.io.IOException;

import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseExtractor;
import org.springframework.web.client.RestClientException;

public class UnexpectedResponseExtractor<T> implements org.springframework.web.client.ResponseExtractor<T> {
    /**
     * The Spring message text that is matched at the start of the exception message.
     */
    public static final String UNEXPECTED_RESPONSE_TYPE_MESSAGE_SUFFIX =
            "Could not extract response: no suitable HttpMessageConverter found for response type [";
    private ResponseExtractor<T> responseExtractor;
    private ExceptionTrackingService exceptionTrackingService;
    private UnexpectedResponseBodyExtractor unexpectedResponseBodyExtractor;

    public UnexpectedResponseExtractor(ResponseExtractor<T> responseExtractor, ExceptionTrackingService exceptionTrackingService,
                                       UnexpectedResponseBodyExtractor unexpectedResponseBodyExtractor) {
        this.responseExtractor = responseExtractor;
        this.exceptionTrackingService = exceptionTrackingService;
        this.unexpectedResponseBodyExtractor = unexpectedResponseBodyExtractor;
    }

    @Override
    public T extractData(ClientHttpResponse response) throws IOException {
        try {
            // A null delegate yields null without reading the response.
            return responseExtractor != null ? responseExtractor.extractData(response) : null;
        } catch (RestClientException exception) {
            if (exception.getMessage().startsWith(UNEXPECTED_RESPONSE_TYPE_MESSAGE_SUFFIX)) {
                // The body is read here, after the delegate has failed, and the message is built
                // as: the original message, then " - response body: '", then the body, then a
                // closing quote.
                String message = exception.getMessage() + " - response body: '" + unexpectedResponseBodyExtractor.extractBody(response) + "'";
                exceptionTrackingService.reportException(message, exception);
                throw new UnexpectedResponseException(message, exception);
            } else {
                // Other RestClientExceptions keep their type and message; IOException and other
                // exceptions are not caught here.
                throw exception;
            }
        }
    }
}
