/*
 * Non-instantiable holder of auth request parameter names. Some values equal AuthGrantType
 * constants (refresh_token, one_time_password, password), but they are separate constants and
 * change independently.
 */
package com.lorletro.android.remote.auth.model;

public final class AuthParams {

    private AuthParams() {
        // Utility Class
    }

    public static final String USERNAME = "username";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String ONE_TIME_PASSWORD = "one_time_password";
    public static final String PASSWORD = "password";
    public static final String GRANT_TYPE = "grant_type";
    public static final String PAYPAL_ACCESS_TOKEN = "paypal_access_token";
    public static final String ACCESS_TOKEN = "access_token";
}
