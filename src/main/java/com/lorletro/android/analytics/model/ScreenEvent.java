package com.lorletro.android.analytics.model;

/**
 * Screens reported to analytics. Each constant carries the exact event name that is reported; the
 * enum name is only used in code. Editing a string starts a new event series.
 */
public enum ScreenEvent {
    WELCOME("Welcome Screen"),
    LOG_IN("Log In Screen"),
    LOG_OUT("Log Out Screen"),
    LOG_OUT_MODAL("Log Out Modal Screen"),
    ACCOUNT_LOCKED("Account Locked Screen"),
    ONE_TIME_PASSWORD("One Time Password Screen"),
    INVALID_SECURITY_CODE("Invalid Security Code Screen"),
    /**
     * The reported name is spelled "ReEnter", with a capital E.
     */
    REENTER_PASSWORD("ReEnter Password Screen"),
    SIGN_UP("Sign Up Screen"),
    SIGNUP_SUCCESSFUL("Sign Up Successful Screen"),
    CONFIGURE_EMAIL_CLIENT_SCREEN("Configure Email Client Screen"),
    OPEN_EMAIL_CLIENT_SCREEN("Open Email Client Screen"),
    MENU("Menu Screen"),
    MY_RECIPIENTS("My Recipients Screen"),
    NO_RECIPIENTS("No Recipients Screen"),
    RECIPIENT_DETAILS("Recipient Details Screen"),
    SEND_MONEY("Send Money Screen"),
    /**
     * Kept apart from RELOAD_REVIEW so the reload flow's review is counted on its own.
     */
    REVIEW("Review Screen"),
    /**
     * The review screen of the reload flow (ReviewProduct.RELOAD).
     */
    RELOAD_REVIEW("Reload Review Screen"),
    PAY_WITH("Pay With Screen"),
    /**
     * Separate from PAY_WITH, so the two pay with screens are counted apart.
     */
    NEW_PAY_WITH("New Pay With Screen"),
    CARD_ADD("Add Card Screen"),
    CARD_EDIT("Edit Card Screen"),
    CARD_DETAILS("Card Details Screen"),
    CARD_INFO("Card Information Screen"),
    ACCOUNT_ADD("Add Account Screen"),
    ACCOUNT_EDIT("Edit Account Screen"),
    ACCOUNT_DETAILS("Account Details Screen"),
    ACCOUNT_INFO("Account Information Screen"),
    THANK_YOU("Thank You Screen"),
    STATUS("Status Screen"),
    CANCEL_TRANSACTION_MODAL("Cancel Transaction Modal Screen"),
    FEES_AND_RATES("Fees and Rates Screen"),
    /**
     * Uses the "RecCountry" spelling of MixPanelPage.COUNTRY_CENTER and the RecCountry action
     * events.
     */
    COUNTRY_CENTER_SCREEN("RecCountry Screen"),
    SETTINGS("Settings Screen"),
    MY_PROFILE("My Profile Screen"),
    /**
     * Reported as "About Screen", although the constant is named ABOUT_XOOM.
     */
    ABOUT_XOOM("About Screen"),
    USER_AGREEMENT("User Agreement Screen"),
    PRIVACY_POLICY("Privacy Policy Screen"),
    LEGAL_SCREEN("Legal Screen"),
    TERMS_AND_LIMITS_APPLY("Terms And Limits Apply Screen"),
    USER_RIGHTS("User Rights Screen"),
    LIBRARIES("Libraries Screen"),
    TESTBED("Testbed Screen");

    private final String eventName;

    /**
     * Renaming a constant leaves the reported name unchanged. Only eventName is sent through
     * getEventName.
     */
    private ScreenEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
