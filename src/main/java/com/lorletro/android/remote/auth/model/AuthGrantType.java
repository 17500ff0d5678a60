/*
 * Non-instantiable holder of the string values a token request can send as its grant type.
 */
package com.lorletro.android.remote.auth.model;

public final class AuthGrantType {

    private AuthGrantType() {
    }

    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String ONE_TIME_PASSWORD = "one_time_password";
    public static final String PASSWORD = "password";
    public static final String PAYPAL_BIND = "pay_pal_bind";
}
