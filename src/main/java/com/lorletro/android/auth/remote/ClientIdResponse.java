package com.lorletro.android.auth.remote;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Body of the client registration response; only the client id is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientIdResponse {

    @JsonProperty("client_id")
    private String clientId;

    /**
     * Null when the response has no client_id field.
     */
    public String getClientId() {
        return clientId;
    }
}
