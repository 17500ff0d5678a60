/*
 * Names analytics events, including the transfer stages from started to attempted authorize to
 * submitted.
 */
package com.lorletro.android.analytics.model;

import com.lorletro.android.common.dao.DatabaseVersionState;

public class MixPanelEvent {
    public static final String LOG_IN = "Log In";
    public static final String SIGN_UP = "Sign Up";
    /**
     * INSTALL and UPDATE are read from DatabaseVersionState when this class initializes, so they
     * always equal the names InstallUpdateAnalyticsEvent reports for those states.
     */
    public static final String INSTALL = DatabaseVersionState.INSTALLED.getEventName();
    public static final String UPDATE = DatabaseVersionState.UPDATED.getEventName();
    public static final String PAYMENT = "Payment";
    public static final String XFER_STARTED = "Xfer - Started";
    public static final String XFER_ATTEMPTED_AUTHORIZE = "Xfer - Attempted Authorize";
    public static final String XFER_SUBMITTED = "Xfer - Submitted";

    /**
     * Pairs each constant with a boolean: YES gives true and NO gives false.
     */
    public enum AddRecipientCountry {
        YES(true),
        NO(false);

        private final boolean value;

        private AddRecipientCountry(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }
}
