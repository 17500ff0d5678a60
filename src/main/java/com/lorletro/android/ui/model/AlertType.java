/*
 * Fixed set of alert kinds, with NO_ALERT available as the value meaning no alert applies.
 */
package com.lorletro.android.ui.model;

public enum AlertType {
    NO_ALERT,
    CRITICAL_VALIDATION_ERROR,
    VERIFICATION_ERROR,
    CUSTOMER_SUPPORT_ERROR,
    MOBILE_WEBSITE_FIXABLE_ERROR,
    SEND_AMOUNT_ERROR,
    TERMS_AND_CONDITIONS,
    DISCLAIMER,
    CALLING_XOOM_MESSAGE,
    DATABASE_FAIL_REINSTALL;
}
