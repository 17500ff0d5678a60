/*
 * Spring client interceptor that adds a bearer access token to every outgoing request. Before each
 * request runs, it asks the injected AuthorizationProvider for the current Authorization and
 * writes the Authorization header. It then hands the request and the unchanged body to the next
 * step in the execution chain.
 */
package com.lorletro.android.auth.interceptor;

import com.lorletro.android.auth.model.Authorization;
import com.lorletro.android.auth.service.AuthorizationProvider;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class AuthorizationInterceptor implements ClientHttpRequestInterceptor{

    private static final String AUTHORIZATION_HEADER_NAME = "Authorization";

    public static final String EXCEPTION_MESSAGE = "An access token is not available because either the refresh token has expired or the refresh call has failed.";

    private AuthorizationProvider authorizationProvider;

    public AuthorizationInterceptor(AuthorizationProvider authorizationProvider) {
        this.authorizationProvider = authorizationProvider;
    }

    /**
     * Add Authorization header to request and intercept
     */
    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException{
        Authorization authorization = authorizationProvider.provideAuthorization();
        // For an access token of abc123 the header value becomes "Bearer abc123".
        String accessToken = String.format("Bearer %s", authorization.getAccessToken());
        // HttpHeaders.add appends a value instead of replacing one, so any Authorization header
        // already on the request stays next to this one.
        request.getHeaders().add(AUTHORIZATION_HEADER_NAME, accessToken);
        return execution.execute(request, body);
    }
}
