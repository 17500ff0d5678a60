/*
 * Registers the device with the server to obtain a client id. getClientId posts a form-encoded
 * body with a fixed client type and the caller's client secret to the registration path. The
 * request goes through the Auth-qualified RestTemplate, created lazily on first use. The response
 * is converted to ClientIdResponse, and only its client id is returned.
 */
package com.lorletro.android.auth.remote;

import com.lorletro.android.auth.annotation.Auth;
import com.lorletro.android.auth.model.AuthPath;
import com.lorletro.android.common.remote.HttpPostParamsBuilder;
import com.lorletro.android.common.util.Logger;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

@Singleton
public class RegistrationRemoteServiceImpl {

    private static final String XOOM_MOBILE_APP = "XOOM_MOBILE_APP";

    private Lazy<RestTemplate> restTemplate;

    @Inject
    public RegistrationRemoteServiceImpl(@Auth Lazy<RestTemplate> restTemplate) {
        this.restTemplate = restTemplate;
    }

    /**
     * Retrieve clientId for device
     *
     * @return clientId
     */
    public String getClientId(String clientSecret) {
        // Unlike the token calls, no Basic Authorization header is set, because the client id is
        // what this call obtains; only the form content type is added.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);

        // client_type is always the class's fixed constant, and the caller-supplied secret is the
        // only variable field.
        String dataString = new HttpPostParamsBuilder().param("client_type", XOOM_MOBILE_APP)
                                                       .param("client_secret", clientSecret)
                                                       .encode();

        HttpEntity<String> httpEntity = new HttpEntity<>(dataString, httpHeaders);

        ClientIdResponse clientIdResponse = restTemplate.get().postForObject(AuthPath.REGISTRATION_PATH, httpEntity, ClientIdResponse.class);

        Logger.log("Got Client ID from server response.");

        // Only the client id from the response is returned; any other fields of ClientIdResponse
        // are dropped here.
        return clientIdResponse.getClientId();
    }
}
