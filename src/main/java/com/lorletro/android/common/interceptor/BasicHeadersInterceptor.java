/*
 * Adds a fixed set of request headers to every outgoing Spring REST call: JSON accept type, gzip
 * encoding, accept language, user agent and a device-id header. intercept() wraps the request so
 * that the headers are written when the execution reads them through getHeaders(). It then hands
 * the wrapper on down the chain.
 */
package com.lorletro.android.common.interceptor;

import com.lorletro.android.app.service.DeviceIdService;
import com.lorletro.android.common.util.AppUtil;

import java.io.IOException;
import java.util.Collections;

import javax.inject.Inject;

import org.springframework.http.ContentCodingType;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;

public class BasicHeadersInterceptor implements ClientHttpRequestInterceptor {
    private static final String DEVICE_ID_HEADER = "X-Xoom-DeviceId";

    private String userAgent;
    private DeviceIdService deviceIdService;

    @Inject
    public BasicHeadersInterceptor(DeviceIdService deviceIdService) {
        this.deviceIdService = deviceIdService;
        // The user agent is built once per instance, while the language header and the device id
        // are recomputed on every getHeaders() call.
        userAgent = AppUtil.buildUserAgent();
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        HttpRequest decoratedRequest = new HttpRequestWrapper(request) {
            @Override
            public HttpHeaders getHeaders() {
                // The wrapped request's own headers object is edited in place.
                final HttpHeaders httpHeaders = super.getHeaders();
                httpHeaders.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
                httpHeaders.setAcceptEncoding(ContentCodingType.GZIP);
                httpHeaders.setAcceptLanguage(AppUtil.buildAcceptLanguageHeader());
                httpHeaders.setUserAgent(userAgent);
                // add() appends a value rather than replacing one, unlike the set calls above.
                httpHeaders.add(DEVICE_ID_HEADER, deviceIdService.getDeviceId());
                return httpHeaders;
            }
        };

        return execution.execute(decoratedRequest, body);
    }
}
