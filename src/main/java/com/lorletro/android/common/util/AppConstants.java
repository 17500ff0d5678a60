/*
 * Shared constants: string keys for intents and preferences, integer request codes, relative
 * content paths, country and currency codes, and defaults such as the send amount and language.
 */
package com.lorletro.android.common.util;

import java.util.Locale;

/**
 * Application wide constants. These are package-specific String resources,
 * and are shipped in code as String values.
 *
 */
public final class AppConstants {

    /**
     * Used by AppUtil.buildUserAgent as the first token of the User-Agent string, before the slash
     * and the app version.
     */
    public static final String APP_TAG = "XoomApp";

    /**
     * Two different integer request codes; each needs its own value so that results can be told
     * apart by their code.
     */
    public static final int CONTACTS_SERVICE_REQUEST = 1001;
    public static final int CARD_IO_REQUEST = 1002;

    // Onboarding
    public static final String API_VERSION = "v1";
    /**
     * Each content path is relative and starts with API_VERSION, giving
     * "v1/content/privacy-policy" and so on; changing API_VERSION moves all three together.
     */
    public static final String PRIVACY_POLICY_URL = AppConstants.API_VERSION + "/content/privacy-policy";
    public static final String USER_AGREEMENT_URL = AppConstants.API_VERSION + "/content/user-agreement";
    public static final String USER_RIGHTS_URL = AppConstants.API_VERSION + "/content/cfpb-rights";

    // Transfer
    public static final String TRANSFER_ID = "com.lorletro.android.app.TRANSFER_ID";

    public static final String NOTIFICATION_TRANSFER_ID = "x";
    public static final String RECIPIENT_ID = "RECIPIENT_ID";
    public static final String MAPI_GENERATED = "MAPI Generated";
    /**
     * Kept as a string with two decimal places rather than as a number.
     */
    public static final String DEFAULT_SEND_AMOUNT = "200.00";

    // Country list
    public static final String US_COUNTRY_NAME = "United States";
    public static final String US_COUNTRY_CODE = "US";
    public static final String SELECTED_COUNTRY = "SELECTED_COUNTRY";

    //Language
    public static final String DEFAULT_LANGUAGE = Locale.ENGLISH.getLanguage();
    /**
     * Preference key under which AppUtil stores the last operating language; AppUtil falls back to
     * DEFAULT_LANGUAGE when it is absent.
     */
    public static final String PREVIOUS_LANGUAGE = "previousLanguage";

    // Pref Item Keys
    public static final String APP_HAS_BEEN_DISABLED = "APP_HAS_BEEN_DISABLED";
    public static final String USER_ID = "USER_ID";
    public static final String DATABASE_VERSION = "DATABASE_VERSION";

    public static final String EMAIL_KEY = "email";
    public static final String COUNTRY_CODE_KEY = "countryCode";

    // Notification
    public static final String FX_WIDGET_OPEN = "com.lorletro.android.app.FX_WIDGET_OPEN";

    // Rupee US dollar value translations
    public static final String RUPEE = "INR";
    /**
     * AppUtil.showExchangeRate compares a recipient profile's country code against this value.
     */
    public static final String INDIA = "IN";
    public static final String INVALID = "--";

}
