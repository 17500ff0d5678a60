/*
 * Groups three string constants for payment source error codes.
 */
package com.lorletro.android.paywith.model;

public class PaymentSourceErrorCode {

	public static final String ONHOLD = "onHold";

	public static final String EXPIRED = "expired";

	public static final String VERIFICATION_NEEDED = "verificationNeeded";

}
