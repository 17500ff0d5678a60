/*
 * Holds the page names reported for the Page property. The values do not always follow the
 * constant names: COUNTRY_CENTER reports "RecCountry", and POST_SIGN_UP reports the lower-case
 * "post complete screen". Reports match on these exact values.
 */
package com.lorletro.android.analytics.model;

public class MixPanelPage {
    public static final String LOG_IN = "Log In";
    public static final String WELCOME = "Welcome";
    public static final String FEES_AND_RATES = "Fees and Rates";
    public static final String COUNTRY_CENTER = "RecCountry";
    public static final String SIGN_UP = "Sign Up";
    public static final String MY_ACCOUNT = "My Account";
    public static final String PAY_WITH = "Pay With";
    public static final String NEW_PAY_WITH = "New Pay With";
    public static final String REVIEW = "Review";
    public static final String THANK_YOU = "Thank You";
    public static final String NEW_CARD = "New Card";
    public static final String EDIT_CARD = "Edit Card";
    public static final String NEW_ACCOUNT = "New Account";
    public static final String EDIT_ACCOUNT = "Edit Account";
    public static final String POST_SIGN_UP = "post complete screen";

    /**
     * Details and information pages are distinct values for both cards and accounts.
     */
    public static final String CARD_DETAILS = "Card Details";
    public static final String CARD_INFO = "Card Information";
    public static final String ACCOUNT_DETAILS = "Account Details";
    public static final String ACCOUNT_INFO = "Account Information";
    public static final String LOGGED_OUT_MENU = "Logged Out Menu";
}
