/*
 * Adds conditional-GET caching to Spring REST calls, keyed by URL path and backed by
 * AppDaoService. Non-GET requests pass straight through. For a GET, any stored ETag is sent as
 * If-None-Match, and a 304 reply is closed and turned into NotModifiedHttpException. Any other
 * reply has its ETag stored for the path before it is returned.
 */
package com.lorletro.android.common.interceptor;

import com.lorletro.android.app.dao.AppDaoService;
import com.lorletro.android.common.remote.NotModifiedHttpException;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpRequest;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

@Singleton
public class ETagHeaderInterceptor implements ClientHttpRequestInterceptor {
    private AppDaoService appDaoService;

    @Inject
    public ETagHeaderInterceptor(AppDaoService appDaoService) {
        this.appDaoService = appDaoService;
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        return request.getMethod() == HttpMethod.GET ? interceptGet(request, body, execution) : execution.execute(request, body);
    }

    private ClientHttpResponse interceptGet(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        // getPath() drops the query, so /rates?x=1 and /rates?x=2 share one stored ETag.
        final String path = request.getURI().getPath();

        // If an ETag exist, set the If-None-Match header
        String eTag = appDaoService.getETag(path);
        if (eTag != null) {
            request.getHeaders().setIfNoneMatch(eTag);
        }

        // Execute the HTTP hit
        ClientHttpResponse response = execution.execute(request, body);

        if (response.getStatusCode() == HttpStatus.NOT_MODIFIED) {
            response.close();
            throw new NotModifiedHttpException("The resouce was not modified");
        } else {
            // Save the new eTag
            eTag = response.getHeaders().getETag();
            // This runs for every non-304 status, and the value is null when the reply carries no
            // ETag header.
            appDaoService.setETag(path, eTag);
            return response;
        }
    }
}
