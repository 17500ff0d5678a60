/*
 * Describes one SMS recipient as an immutable serializable value: two availability flags, a
 * default phone prefix, a mobile number and a list of preferred languages.
 */
package com.lorletro.android.business.confirmation.model;

import java.io.Serializable;
import java.util.List;

public class SmsMessageRecipient implements Serializable {
    private static final long serialVersionUID = 1L;

    private final boolean smsAvailable;
    private final boolean optedOut;
    private final String defaultPhonePrefix;
    private final String mobileNumber;
    private final List<Language> preferredLanguages;

    /**
     * The list argument is stored by reference, not copied.
     */
    public SmsMessageRecipient(boolean smsAvailable, boolean optedOut, String defaultPhonePrefix,
            String mobileNumber, List<Language> preferredLanguages) {
        this.smsAvailable = smsAvailable;
        this.optedOut = optedOut;
        this.defaultPhonePrefix = defaultPhonePrefix;
        this.mobileNumber = mobileNumber;
        this.preferredLanguages = preferredLanguages;
    }

    public String getDefaultPhonePrefix() {
        return defaultPhonePrefix;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * Returns the stored list itself, so changes made through it by any holder are seen by every
     * other reader of this recipient.
     */
    public List<Language> getPreferredLanguages() {
        return preferredLanguages;
    }

    public boolean isOptedOut() {
        return optedOut;
    }

    public boolean isSmsAvailable() {
        return smsAvailable;
    }
}
