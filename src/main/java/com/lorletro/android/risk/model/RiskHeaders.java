/*
 * Header names that the risk interceptor attaches to requests; all of them share one common
 * prefix.
 */
package com.lorletro.android.risk.model;

public class RiskHeaders {

    public static final String BLACK_BOX_FINGERPRINT = "X-Xoom-BlackBoxString";
    public static final String MAC_ADDRESS = "X-Xoom-MacAddress";
    public static final String PREFIX = "X-Xoom-";
}
