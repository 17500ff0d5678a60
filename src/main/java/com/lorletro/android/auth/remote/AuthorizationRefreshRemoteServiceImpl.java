/*
 * Renews an Authorization by posting an OAuth2 refresh_token grant to the tokens path. It sends
 * HTTP Basic client headers from AuthHeadersFactory with a form body that holds only the grant
 * type and refresh token. The request goes through the Auth-qualified RestTemplate, which is built
 * on the first call, and the response body comes back as an Authorization.
 */
package com.lorletro.android.auth.remote;

import com.lorletro.android.auth.annotation.Auth;
import com.lorletro.android.auth.factory.AuthHeadersFactory;
import com.lorletro.android.auth.model.AuthGrantType;
import com.lorletro.android.auth.model.AuthPath;
import com.lorletro.android.auth.model.Authorization;
import com.lorletro.android.common.remote.HttpPostParamsBuilder;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.web.client.RestTemplate;

@Singleton
public class AuthorizationRefreshRemoteServiceImpl {

    private AuthHeadersFactory authHeadersFactory;

    /**
     * Protected rather than private, so subclasses can use the same Lazy template.
     */
    protected Lazy<RestTemplate> restTemplate;

    @Inject
    public AuthorizationRefreshRemoteServiceImpl(AuthHeadersFactory authHeadersFactory,
                                                 @Auth Lazy<RestTemplate> restTemplate) {
        this.authHeadersFactory = authHeadersFactory;
        this.restTemplate = restTemplate;
    }

    /**
     * Refresh Authorization with the Xoom Authorization Server
     *
     * @return Authorization information
     */
    public Authorization refreshAuthorization(String clientId, String clientSecret, String refreshToken) {
        HttpHeaders httpHeaders = authHeadersFactory.createAuthHeaders(clientId, clientSecret);

        // Client credentials go in the Basic header, so the body needs only
        // grant_type=refresh_token and the refresh token.
        String dataString = new HttpPostParamsBuilder().param("grant_type", AuthGrantType.REFRESH_TOKEN)
                .param("refresh_token", refreshToken)
                .encode();

        HttpEntity<String> httpEntity = new HttpEntity<>(dataString, httpHeaders);

        // The first call builds the template through Lazy.get; the response body is converted to
        // Authorization.
        return restTemplate.get().postForObject(AuthPath.TOKENS_PATH, httpEntity, Authorization.class);
    }
}
