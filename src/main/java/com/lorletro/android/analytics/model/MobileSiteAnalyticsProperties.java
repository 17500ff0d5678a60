/*
 * Holds Experience values for the mobile app and mobile site.
 */
package com.lorletro.android.analytics.model;

public class MobileSiteAnalyticsProperties {
    public static String EXPERIENCE = "Experience";
    public static String MOBILE_APP_SITE = "Mobile App Site";
    public static String MOBILE_APP = "Mobile App";
}
