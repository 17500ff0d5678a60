/*
 * RestTemplate subclass that wraps each response extractor passed to doExecute in an
 * UnexpectedResponseExtractor. The wrapper is built with the injected body extractor and tracking
 * service, and RestTemplate then runs the request with it, so the wrapper sees every response this
 * template processes.
 */
package com.lorletro.android.common.remote;

import com.lorletro.android.analytics.service.ExceptionTrackingService;

import java.net.URI;

import org.springframework.http.HttpMethod;
import org.springframework.web.client.RequestCallback;
import org.springframework.web.client.ResponseExtractor;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Provide extension points for handling responses
 *
 */
public class XoomRestTemplate extends RestTemplate {


    private UnexpectedResponseBodyExtractor unexpectedResponseBodyExtractor;

    private ExceptionTrackingService exceptionTrackingService;

    public XoomRestTemplate(UnexpectedResponseBodyExtractor unexpectedResponseBodyExtractor, ExceptionTrackingService exceptionTrackingService) {
        this.unexpectedResponseBodyExtractor = unexpectedResponseBodyExtractor;
        this.exceptionTrackingService = exceptionTrackingService;
    }

    @Override
    protected <T> T doExecute(URI url, HttpMethod method, RequestCallback requestCallback, ResponseExtractor<T> responseExtractor) throws RestClientException {
        // A fresh wrapper is created per request around the caller's extractor, so no per-response
        // state is shared between requests.
        ResponseExtractor<T> unexpectedExtractor = new UnexpectedResponseExtractor<T>(responseExtractor, exceptionTrackingService, unexpectedResponseBodyExtractor);
        return super.doExecute(url, method, requestCallback, unexpectedExtractor);
    }
}
