/*
 * Pairs an account's credentials with a session token and an optional device secret. The static
 * create factory is the only way to build one from outside; it passes the credentials to the
 * superclass and to AuthSupport.validate, then stores the token. The device secret stays null
 * until setDeviceSecret is called.
 */
package com.paypal.android.foundation.auth;

import o.AuthSupport;

/**
 * Wrapper class for login credentials and additional security metadata.
 */
public class AccountCredentialsSecurityMetadata extends AccountCredentials {
    private String sessionToken;
    private String deviceSecret;

    private AccountCredentialsSecurityMetadata() { }

    private AccountCredentialsSecurityMetadata(String sessionToken, AccountCredentials credentials) {
        super(credentials);
        AuthSupport.validate(credentials);
        this.sessionToken = sessionToken;
    }

    public static AccountCredentialsSecurityMetadata create(String sessionToken, AccountCredentials credentials) {
        return new AccountCredentialsSecurityMetadata(sessionToken, credentials);
    }

    public void setDeviceSecret(String deviceSecret) {
        this.deviceSecret = deviceSecret;
    }


    public String getSessionToken() {
        return sessionToken;
    }

    public String getDeviceSecret() {
        return deviceSecret;
    }
}
