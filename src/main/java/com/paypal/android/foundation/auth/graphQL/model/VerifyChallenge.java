/*
 * Holds the same three required properties as VerifyAuthflowChallengeAndSetTrustedBeneficiary,
 * namely identity challenges, an auth token and links, but spells the keys as string literals. The
 * constructor reads them back by those literals after the superclass constructor runs. No getters
 * expose the fields.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class VerifyChallenge extends DataObject {

    private List<IdentityDefaultChallenge> mIdentityChallenges;
    private AuthToken mAuthToken;
    private List<LinkObject> mLinks;

    public static class VerifyChallengePropertySet extends PropertySet {

        @Override
        public void defineProperties() {
            super.defineProperties();

            // Each literal here must match the one read in the constructor; renaming only one side
            // makes the field read a different key.
            addProperty(Property.createListProperty(
                    "identityChallenges",
                    IdentityDefaultChallenge.class,
                    PropertyTraits.traits().required(),
                    null));

            addProperty(Property.createObjectProperty(
                    "authToken",
                    AuthToken.class,
                    PropertyTraits.traits().required(),
                    null));

            addProperty(Property.createListProperty(
                    "links",
                    LinkObject.class,
                    PropertyTraits.traits().required(),
                    null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return com.paypal.android.foundation.auth.graphQL.model.VerifyChallenge.VerifyChallengePropertySet.class;
    }

    protected VerifyChallenge(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        // Unchecked List casts; the element types rest on the classes declared for each list
        // property.
        mIdentityChallenges = (List) getObject("identityChallenges");
        mAuthToken = (AuthToken) getObject("authToken");
        mLinks = (List) getObject("links");
    }

    @Override
    public Class getMutableClass() {
        // Returns null, as the other models in this package do.
        return null;
    }
}
