/*
 * Exchanges user credentials for an Authorization by posting form-encoded OAuth2 token requests.
 * Both methods take the same path. AuthHeadersFactory supplies HTTP Basic client headers, and
 * HttpPostParamsBuilder encodes a body specific to the grant. The request then goes as a POST to
 * the tokens path through the AuthRisk-qualified RestTemplate, which converts the response body
 * into an Authorization. The template sits behind a Lazy, so it is created on the first
 * authentication call, not when the service is built.
 */
package com.lorletro.android.auth.remote;

import com.lorletro.android.auth.annotation.AuthRisk;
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
public class AuthenticationRemoteServiceImpl{

    private AuthHeadersFactory authHeadersFactory;

    private Lazy<RestTemplate> restTemplate;

    @Inject
    public AuthenticationRemoteServiceImpl(AuthHeadersFactory authHeadersFactory,
                                           @AuthRisk Lazy<RestTemplate> restTemplate) {
        this.authHeadersFactory = authHeadersFactory;
        this.restTemplate = restTemplate;
    }

    /**
     * Authenticate User with email and password
     *
     * @param email    Xoom Email
     * @param password Xoom Password
     * @return Authorization information
     */
    public Authorization authenticateUser(String clientId, String clientSecret, String email, String password) {
        // The client id and secret travel in the Basic Authorization header, not in the body, and
        // the content type is set to form-urlencoded.
        HttpHeaders httpHeaders = authHeadersFactory.createAuthHeaders(clientId, clientSecret);

        // Password grant: the email is sent as the username field, next to the raw password, as
        // one encoded form string.
        String dataString = new HttpPostParamsBuilder().param("grant_type", AuthGrantType.PASSWORD)
                .param("username", email)
                .param("password", password)
                .encode();

        HttpEntity<String> httpEntity = new HttpEntity<>(dataString, httpHeaders);

        // Lazy.get builds the RestTemplate on first use and returns the same one afterwards.
        // postForObject returns the response body converted to Authorization.
        return restTemplate.get().postForObject(AuthPath.TOKENS_PATH, httpEntity, Authorization.class);
    }

    /**
     * Authenticate User with a one-time password
     *
     * @return Authorization information
     */
    public Authorization authenticateUserWithOTP(String clientId, String clientSecret, String otpAccessToken,
            String otp) {
        // The same client-credential headers as the password grant; only the form body differs.
        HttpHeaders httpHeaders = authHeadersFactory.createAuthHeaders(clientId, clientSecret);

        // One-time-password grant: it pairs the OTP access token with the code entered, in place
        // of username and password.
        String dataString = new HttpPostParamsBuilder().param("grant_type", AuthGrantType.ONE_TIME_PASSWORD)
                .param("access_token", otpAccessToken)
                .param("one_time_password", otp)
                .encode();

        HttpEntity<String> httpEntity = new HttpEntity<>(dataString, httpHeaders);

        return restTemplate.get().postForObject(AuthPath.TOKENS_PATH, httpEntity, Authorization.class);
    }
}
