package com.lorletro.android.auth.remote;

import com.lorletro.android.auth.annotation.OTP;
import com.lorletro.android.auth.model.AuthPath;
import com.lorletro.android.common.util.Logger;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.codehaus.jackson.JsonNode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

/**
 * Asks the auth server to send the user a new one-time code. The call goes through the @OTP
 * template, so it carries the partial session's access token as its Bearer authorization.
 */
@Singleton
public class NewOneTimePasswordRemoteService {

    /**
     * The response field holding the text to show the user, such as where the code was sent.
     */
    private static final String MESSAGE = "message";

    /**
     * Resolved on the first get(), so building this service creates no RestTemplate.
     */
    private Lazy<RestTemplate> restTemplate;

    @Inject
    public NewOneTimePasswordRemoteService(@OTP Lazy<RestTemplate> restTemplate) {
        this.restTemplate = restTemplate;
    }

    /**
     * Request a new one time password for the partially authenticated user
     *
     * @return the server's message for the user, or null when it sent none
     */
    public String requestNewOTP() {
        // The partial session in the Bearer header names the user, so the form body is empty.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        HttpEntity<String> httpEntity = new HttpEntity<>("", httpHeaders);
        // The result may be null, e.g. for an empty response body; the return below handles that.
        JsonNode response = restTemplate.get().postForObject(AuthPath.NEW_OTP_PATH, httpEntity, JsonNode.class);
        Logger.log("Requested a new one time password.");
        // getTextValue() gives null when "message" is not a text node, e.g. a JSON null.
        return response == null || !response.has(MESSAGE) ? null : response.get(MESSAGE).getTextValue();
    }
}
