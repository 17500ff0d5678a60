package com.lorletro.android.auth.model;

/**
 * The client id the auth server gave this device and the secret the device registered with. It is
 * never changed after it is built; a new registration replaces it as a whole.
 */
public class ClientRegistration {

    private final String clientId;
    private final String clientSecret;

    /**
     * No registration: both values are null and isValid() is false.
     */
    public ClientRegistration() {
        this(null, null);
    }

    /**
     * Stores the values as given; use isValid() before sending them to the server.
     */
    public ClientRegistration(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * Usable only with both a client id and a secret.
     */
    public boolean isValid() {
        // Empty strings count as missing, so new ClientRegistration("", "") is not valid either.
        return clientId != null && clientId.length() > 0 && clientSecret != null && clientSecret.length() > 0;
    }
}
