/*
 * A redirect-URI challenge that also exposes a challenge id, read by key after the base
 * constructor has run. Its property set adds accessToken and challengeId as optional, read-only
 * properties.
 */
package com.paypal.android.foundation.paypalcore.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class BotPreventionChallenge extends RedirectUriChallenge {
    private final String mChallengeId = getString("challengeId");

    protected BotPreventionChallenge(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    @Override
    public Class getPropertySetClass() {
        return BotPreventionChallengePropertySet.class;
    }

    public String getChallengeId() {
        return this.mChallengeId;
    }

    static class BotPreventionChallengePropertySet extends RedirectUriChallengePropertySet {
        private static final String KEY_BotPreventionChallenge_challengeId = "challengeId";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // markRequired runs on accessToken after super.defineProperties has registered the
            // inherited properties, and before this class adds its own optional accessToken entry.
            markRequired("accessToken");
            addProperty(Property.simple("accessToken", PropertyTraits.create().optional().readOnly().build(), null));
            addProperty(Property.simple(KEY_BotPreventionChallenge_challengeId, PropertyTraits.create().optional().readOnly().build(), null));
        }
    }
}
