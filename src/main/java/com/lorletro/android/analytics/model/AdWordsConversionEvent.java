/*
 * Holds the conversion identifier and label as interface constants.
 */
package com.lorletro.android.analytics.model;

public interface AdWordsConversionEvent {
    String IN_APP_SIGNUP = "YOUR_ADWORDS_CONVERSION_ID";
    String LABEL = "YOUR_ADWORDS_CONVERSION_LABEL";
}
