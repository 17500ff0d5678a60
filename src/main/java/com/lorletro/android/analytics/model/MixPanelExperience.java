/*
 * Holds the values reported for the Experience property.
 */
package com.lorletro.android.analytics.model;

public class MixPanelExperience {
    public static final String MOBILE_APP = "Mobile App";
    public static final String MOBILE_APP_SITE = "Mobile App Site";
}
