/*
 * Immutable pair of a mobile number and a preferred language, set once in the constructor; neither
 * value is checked, so either may be null.
 */
package com.lorletro.android.remote.moola.model;

public class UserSmsOptInRequest {
    private final String mobileNumber;
    private final String preferredLanguage;

    public UserSmsOptInRequest(String mobileNumber, String preferredLanguage) {
        this.mobileNumber = mobileNumber;
        this.preferredLanguage = preferredLanguage;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }
}
