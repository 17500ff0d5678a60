/*
 * Holds string keys for user-level analytics properties as public constants, with a private
 * constructor so no instance is ever made. The values are the exact names recorded, and their
 * styles differ: most are camelCase, LONG_LIVED_SESSION_ENABLED maps to "LLSEnabled", and the last
 * key uses snake_case.
 */
package com.lorletro.android.analytics.model;

public final class UserProperty {
    public static final String BIOMETRIC_CAPABLE_DEVICE = "biometricCapableDevice";

    public static final String BIOMETRIC_LOGIN_ENABLED = "biometricLoginEnabled";

    public static final String FINGERPRINT_ID = "fingerprintId";

    public static final String LOCALE = "locale";

    public static final String LONG_LIVED_SESSION_ENABLED = "LLSEnabled";

    public static final String RECEIVE_COUNTRY_CODE = "receiveCountryCode";

    public static final String RESIDENCE_COUNTRY_CODE = "residenceCountryCode";

    public static final String RESIDENCE_STATE = "residenceState";

    public static final String SEND_CURRENCY_CODE = "sendCurrencyCode";

    public static final String SFMC_DEVICE_ID = "sfmcDeviceId";

    public static final String XOOM_USER_ID = "xoom_user_id";

    private UserProperty() { }
}
