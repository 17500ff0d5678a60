/*
 * Lists the identity challenge kinds, each carrying the exact string used for it in parsed data.
 * fromValue maps strings back to constants and falls back to UNKNOWN.
 */
package com.paypal.android.foundation.auth.graphQL.model;

public enum  IdentityChallengeType {
    BIOMETRIC("BIOMETRIC"),
    CREDIT_CARD("CREDIT_CARD"),
    EMAIL("EMAIL"),
    FACEBOOK("FACEBOOK"),
    GOOGLE_SIGNIN("GOOGLE_SIGNIN"),
    IDENTITY_DOCUMENT("IDENTITY_DOCUMENT"),
    IVR("IVR"),
    IVR_PINLESS("IVR_PINLESS"),
    KBA("KBA"),
    PASSWORD("PASSWORD"),
    PUSH_NOTIFICATION("PUSH_NOTIFICATION"),
    SECURITY_QUESTIONS("SECURITY_QUESTIONS"),
    SMS("SMS"),
    SMS_TWO_WAY("SMS_TWO_WAY"),
    SSN("SSN"),
    UNKNOWN("UNKNOWN");

    private String value;
    IdentityChallengeType(String value) {
        this.value = value;
    }
    public String getValue() {
        return this.value;
    }
    /**
     * Scans values() in declaration order using a case-sensitive equals, so "SMS" gives SMS, but
     * "sms", an unlisted string or null all give UNKNOWN. Null causes no error here because it is
     * the argument of equals, not the receiver.
     */
    public static IdentityChallengeType fromValue(String identityChallangeTypeValue) {
        for (IdentityChallengeType identityChallangeType : values()) {
            if (identityChallangeType.getValue().equals(identityChallangeTypeValue)) {
                return  identityChallangeType;
            }
        }
        return UNKNOWN;
    }
}
