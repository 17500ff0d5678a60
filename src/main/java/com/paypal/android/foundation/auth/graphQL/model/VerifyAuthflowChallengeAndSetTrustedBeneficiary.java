/*
 * Models a verify-challenge result carrying identity challenges, an auth token and links. The
 * property set declares three required properties under keys served by package-private static
 * accessors. The constructor reads those same key constants back after the superclass constructor,
 * so declaration and lookup share one set of names. Getters expose the auth token and the
 * challenges.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class VerifyAuthflowChallengeAndSetTrustedBeneficiary extends DataObject {

    private List<IdentityDefaultChallenge> mIdentityChallenges;
    private AuthToken mAuthToken;
    private List<LinkObject> mLinks;

    /**
     * Used both by defineProperties, through the accessors, and directly by the constructor;
     * changing a value here renames the key on both sides.
     */
    private static String IDENTITY_CHALLENGES = "identityChallenges";
    private static String LINKS = "links";
    private static String AUTH_TOKEN = "authToken";

    public static class VerifyAuthflowChallengeAndSetTrustedBeneficiaryPropertySet extends PropertySet {

        @Override
        public void defineProperties() {
            super.defineProperties();

            // The class passed with each list names the type of its entries:
            // IdentityDefaultChallenge for challenges, LinkObject for links.
            addProperty(Property.createListProperty(
                    identityChallengesKey(),
                    IdentityDefaultChallenge.class,
                    PropertyTraits.traits().required(),
                    null));

            addProperty(Property.createObjectProperty(
                    authTokenKey(),
                    AuthToken.class,
                    PropertyTraits.traits().required(),
                    null));

            addProperty(Property.createListProperty(
                    linksKey(),
                    LinkObject.class,
                    PropertyTraits.traits().required(),
                    null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return com.paypal.android.foundation.auth.graphQL.model.VerifyAuthflowChallengeAndSetTrustedBeneficiary.VerifyAuthflowChallengeAndSetTrustedBeneficiaryPropertySet.class;
    }

    protected VerifyAuthflowChallengeAndSetTrustedBeneficiary(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        // Raw List casts: the element type rests on the class declared in the property set, not on
        // the compiler.
        mIdentityChallenges = (List) getObject(IDENTITY_CHALLENGES);
        mAuthToken = (AuthToken) getObject(AUTH_TOKEN);
        mLinks = (List) getObject(LINKS);
    }

    static String identityChallengesKey() {
        return IDENTITY_CHALLENGES;
    }

    static String linksKey() {
        return LINKS;
    }

    static String authTokenKey() {
        return AUTH_TOKEN;
    }

    public AuthToken getAuthToken() {
        return mAuthToken;
    }

    public List<IdentityDefaultChallenge> getIdentityChallenges() {
        return mIdentityChallenges;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
