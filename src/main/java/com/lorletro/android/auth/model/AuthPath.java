/*
 * Relative paths that the RestTemplate posts to for client registration, one-time passwords and
 * token exchange.
 */
package com.lorletro.android.auth.model;

public class AuthPath {

    public static final String REGISTRATION_PATH = "v2/oauth2/clients";
    public static final String NEW_OTP_PATH = "v2/oneTimePasswords";
    public static final String TOKENS_PATH = "v2/oauth2/tokens";

}
