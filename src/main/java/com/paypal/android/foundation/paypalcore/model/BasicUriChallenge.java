/*
 * Abstract base for challenges that carry a challenge URI. The constructor hands the JSON to
 * Challenge, and the challengeUri field then reads its value by key. The nested property set
 * registers that key as required and read-only on top of the inherited challenge properties.
 */
package com.paypal.android.foundation.paypalcore.model;

import com.paypal.android.foundation.core.model.Challenge;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

import shared.ChallengeContent;

import org.json.JSONObject;

public abstract class BasicUriChallenge<T extends ChallengeContent> extends Challenge<T> {
    public static final String APP_DATA_HEADER_NAME = "X-PayPal-Secure-App-Data";
    private final String challengeUri = getString("challengeUri");

    /**
     * The no-argument form serializes with a null ParsingContext, and because it is final,
     * subclasses cannot change it.
     */
    public final JSONObject toJson() {
        return toJson((ParsingContext) null);
    }

    public BasicUriChallenge(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    public String getChallengeUri() {
        return this.challengeUri;
    }

    public static class BasicUriChallengePropertySet extends ChallengePropertySet {
        public static final String KEY_BasicUriChallenge_challengeUri = "challengeUri";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.simple("challengeUri", PropertyTraits.create().required().readOnly().build(), null));
        }
    }
}
