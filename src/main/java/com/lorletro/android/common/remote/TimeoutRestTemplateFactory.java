/*
 * Supplies new XoomRestTemplate instances that send requests through Apache HttpClient, with
 * connect and read timeouts taken from integer resources. create builds the template with the body
 * extractor and exception tracker, then gives it a fresh request factory.
 */
package com.lorletro.android.common.remote;

import android.content.res.Resources;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.R;
import com.lorletro.android.common.factory.RestTemplateFactory;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.client.HttpClient;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * There is one factory instance, but create returns a new template on every call.
 */
@Singleton
public class TimeoutRestTemplateFactory implements RestTemplateFactory {
    private Resources resources;
    /**
     * Wrapped in Lazy so the HttpClient is obtained only when the first request factory is built.
     */
    private Lazy<HttpClient> httpClient;
    private UnexpectedResponseBodyExtractor unexpectedResponseBodyExtractor;
    private ExceptionTrackingService exceptionTrackingService;

    @Inject
    public TimeoutRestTemplateFactory(Resources resources, Lazy<HttpClient> httpClient,
                               UnexpectedResponseBodyExtractor unexpectedResponseBodyExtractor, ExceptionTrackingService exceptionTrackingService) {
        this.resources = resources;
        this.httpClient = httpClient;
        this.unexpectedResponseBodyExtractor = unexpectedResponseBodyExtractor;
        this.exceptionTrackingService = exceptionTrackingService;
    }

    @Override
    public RestTemplate create() {
        RestTemplate restTemplate = new XoomRestTemplate(unexpectedResponseBodyExtractor, exceptionTrackingService);
        restTemplate.setRequestFactory(getRequestFactory());
        return restTemplate;
    }

    protected ClientHttpRequestFactory getRequestFactory() {
        // Timeouts are read from resources on every create, and Spring's request factory takes
        // them in milliseconds.
        int connectTimeout = resources.getInteger(R.integer.request_factory_connect_timeout);
        int readTimeout = resources.getInteger(R.integer.request_factory_read_timeout);
        // A Dagger Lazy returns the same instance from every get, so all request factories wrap
        // one HttpClient.
        HttpComponentsClientHttpRequestFactory factory = new HttpComponentsClientHttpRequestFactory(httpClient.get());
        factory.setConnectTimeout(connectTimeout);
        factory.setReadTimeout(readTimeout);
        return factory;
    }
}
