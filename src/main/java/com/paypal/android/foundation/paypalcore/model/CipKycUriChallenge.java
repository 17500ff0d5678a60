/*
 * A redirect-URI challenge carrying an intent and a client name. Its property set adds both keys
 * as required and read-only on top of the redirect challenge properties, and getPropertySetClass
 * ties the model to that set. The two fields are read by key once the base constructor has run.
 */
package com.paypal.android.foundation.paypalcore.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class CipKycUriChallenge extends RedirectUriChallenge {
    public static final String UAT_DATA_HEADER_NAME = "X-PayPal-Internal-Euat";
    private final String intent = getString("intent");
    private final String clientName = getString("clientName");

    public static class CipKycUriChallengePropertySet extends RedirectUriChallengePropertySet {
        public static final String KEY_CipKycUriChallenge_clientName = "clientName";
        public static final String KEY_CipKycUriChallenge_intent = "intent";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // These key constants are the same literals the intent and clientName fields read, so
            // the two must change together.
            addProperty(Property.simple(KEY_CipKycUriChallenge_intent, PropertyTraits.create().required().readOnly(), null));
            addProperty(Property.simple(KEY_CipKycUriChallenge_clientName, PropertyTraits.create().required().readOnly(), null));
        }
    }

    protected CipKycUriChallenge(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    @Override
    public Class getPropertySetClass() {
        return CipKycUriChallengePropertySet.class;
    }
}
