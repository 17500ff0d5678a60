/*
 * Holds the "Mobile App" value, which MixPanelExperience and MobileSiteAnalyticsProperties also
 * declare.
 */
package com.lorletro.android.analytics.model;

public class MixPanelConstants {
    public static final String MOBILE_APP = "Mobile App";
}
