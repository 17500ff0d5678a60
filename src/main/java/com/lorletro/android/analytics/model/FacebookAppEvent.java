/*
 * Holds the name of the sign-up completion event.
 */
package com.lorletro.android.analytics.model;

public class FacebookAppEvent {
    public static final String SIGNUP_COMPLETED = "SignUp Completed";
}
