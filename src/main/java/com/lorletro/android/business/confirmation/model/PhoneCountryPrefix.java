/*
 * Pairs a country code with its phone prefix as an immutable serializable value; both strings are
 * stored unchecked and may be null.
 */
package com.lorletro.android.business.confirmation.model;

import java.io.Serializable;

public class PhoneCountryPrefix implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String countryCode;
    private final String prefix;

    public PhoneCountryPrefix(String countryCode, String prefix) {
        this.countryCode = countryCode;
        this.prefix = prefix;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPrefix() {
        return prefix;
    }
}
