/*
 * OAuth2 grant_type values that the remote services send as form parameters to the tokens path.
 */
package com.lorletro.android.auth.model;

public class AuthGrantType {

    public static final String ONE_TIME_PASSWORD = "one_time_password";
    public static final String PASSWORD = "password";
    public static final String REFRESH_TOKEN = "refresh_token";
}
