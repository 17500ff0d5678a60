package com.lorletro.android.auth.factory;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/**
 * Factory for {@link org.springframework.http.HttpHeaders} HTTP Headers with Auth properties
 */
@Singleton
public class AuthHeadersFactory {

    @Inject
    public AuthHeadersFactory() {
    }

    /**
     * Create HTTP Headers with Auth properties
     * @return Headers
     */
    public HttpHeaders createAuthHeaders(String clientId, String clientSecret) {
        // A fresh instance per call, so one request's header changes never reach another.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // Sends the client ID and secret as HTTP Basic credentials: "Basic " plus Base64 of
        // "id:secret".
        httpHeaders.setAuthorization(new HttpBasicAuthentication(clientId, clientSecret));
        return httpHeaders;
    }
}
