/*
 * Holds constants only, since the private constructor blocks instances; EXPERIENCE_VALUE is the
 * value that goes with the EXPERIENCE header name.
 */
package com.lorletro.android.remote.interceptor.model;

/** Header names and values for PayPal requests */
public class PayPalHeaders {

    private PayPalHeaders(){}

    public static final String CLIENT_METADATA_ID = "X-PayPal-Client-Metadata-Id";
    public static final String EXPERIENCE = "X-PayPal-Experience";
    public static final String EXPERIENCE_VALUE = "paypal-sign-up";
    public static final String FINGERPRINT_ID = "X-Fingerprint-Id";
}
