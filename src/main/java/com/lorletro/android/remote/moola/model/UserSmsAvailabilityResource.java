/*
 * Mutable holder for a user's SMS state: a mobile number, a default phone prefix, a list of
 * language choices, and two flags for opt-out and availability. Each field starts at null or false
 * and changes only through its setter. No check ties the flags together, so optedOut and
 * smsAvailable may both be true at once.
 */
package com.lorletro.android.remote.moola.model;

import java.util.List;

public class UserSmsAvailabilityResource {
    private PhoneCountryPrefixResource defaultPhonePrefix;
    private String mobileNumber;
    /**
     * The getter hands back this same list reference, so changes made through it show up here.
     */
    private List<SmsLanguageResource> preferredLanguageList;
    private boolean optedOut;
    private boolean smsAvailable;

    public PhoneCountryPrefixResource getDefaultPhonePrefix() {
        return defaultPhonePrefix;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public List<SmsLanguageResource> getPreferredLanguageList() {
        return preferredLanguageList;
    }

    public boolean isOptedOut() {
        return optedOut;
    }

    public boolean isSmsAvailable() {
        return smsAvailable;
    }

    public void setDefaultPhonePrefix(PhoneCountryPrefixResource defaultPhonePrefix) {
        this.defaultPhonePrefix = defaultPhonePrefix;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOptedOut(boolean optedOut) {
        this.optedOut = optedOut;
    }

    public void setPreferredLanguageList(List<SmsLanguageResource> preferredLanguageList) {
        this.preferredLanguageList = preferredLanguageList;
    }

    public void setSmsAvailable(boolean smsAvailable) {
        this.smsAvailable = smsAvailable;
    }
}
