/*
 * Extends the challenge property set with an optional, non-empty nonce property.
 */
package com.paypal.android.foundation.core.model;

public class SecurityChallengeObjectPropertySet extends Challenge.ChallengePropertySet {
    public static final String KEY_ChallengeObject_nonce = "nonce";

    @Override
    public void defineProperties() {
        // The inherited properties are registered first, so a nonce key already defined there
        // would fail addProperty.
        super.defineProperties();
        addProperty(Property.create(KEY_ChallengeObject_nonce,
                PropertyTraits.create().optional().nonEmpty(),
                null));
    }
}
