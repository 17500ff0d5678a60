package com.paypal.android.foundation.paypalcore.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.ChallengeVisitor;
import common.RedirectChallengeVisitor;

import org.json.JSONObject;

/**
 * RedirectUriChallenge. Methods you would need to extend to always include an URI.
 */
public abstract class RedirectUriChallenge extends BasicUriChallenge {

    /**
     * Field initializers run after the super constructor, so the parsed properties are available;
     * fields are final and never refreshed afterward.
     */
    private final String returnUri = getString(RedirectUriChallengePropertySet.KEY_RedirectUriChallenge_returnUri);
    private final String returnUriParam = getString(RedirectUriChallengePropertySet.KEY_RedirectUriChallenge_returnUriParam);
    /**
     * Reads the JSON key "accessToken" despite the longer constant name.
     */
    private final String accessTokenValue = getString(RedirectUriChallengePropertySet.KEY_BasicUriChallenge_partialOrFullAccessTokenValue);
    private final String redirectLoginUriPattern = getString(RedirectUriChallengePropertySet.KEY_BasicUriChallenge_redirectLoginUriPattern);
    private final String partyId = getString(RedirectUriChallengePropertySet.KEY_BasicUriChallenge_PartyId);

    /**
     * {@link com.paypal.android.foundation.core.model.Constructable}.
     *
     * @param source  json source
     * @param context Parsing Context
     */
    protected RedirectUriChallenge(JSONObject source, ParsingContext context) {
        super(source, context);
    }

    /**
     * Final so subclasses cannot change the visitor type that handle() casts to.
     */
    @Override
    public final Class getVisitorClass() {
        return RedirectChallengeVisitor.class;
    }

    protected final void visit(RedirectChallengeVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Visitor acceptor method
     *
     * @param visitor Challenge visitor
     */
    @Override
    public void handle(ChallengeVisitor visitor) {
        // The cast throws ClassCastException if the visitor is not a RedirectChallengeVisitor,
        // which getVisitorClass advertises as the expected type.
        visit((RedirectChallengeVisitor)visitor);
    }

    /**
     * Returns the URI.
     *
     * @return  URI
     */
    public String getReturnUri() {
        return returnUri;
    }

    /**
     * Returns the URI Params.
     *
     * @return  URI Params
     */
    public String getReturnUriParam() {
        return returnUriParam;
    }

    /**
     * Returns the redirect login URI pattern.
     *
     * @return  redirect login uri
     */
    public String getRedirectLoginUriPattern() {
        return redirectLoginUriPattern;
    }

    /**
     * Returns the partial or full access token value.
     *
     * @return  partial or full access token value
     */
    public String getAccessTokenValue() {
        return accessTokenValue;
    }

    /**
     * Returns the party ID.
     *
     * @return  party ID
     */
    public String getPartyId() {
        return partyId;
    }

    /** {@link com.paypal.android.foundation.core.model.Constructable}.
     * @return actualClass is null
     */
    @Override public Class getMutableClass() {
        return null;
    }

    /**
     Property set for redirect uri challenge.
     */
    public static class RedirectUriChallengePropertySet extends BasicUriChallengePropertySet {

        public static final String KEY_RedirectUriChallenge_returnUri = "returnUri";
        public static final String KEY_RedirectUriChallenge_returnUriParam = "returnUriParam";
        public static final String KEY_BasicUriChallenge_partialOrFullAccessTokenValue = "accessToken";
        public static final String KEY_BasicUriChallenge_redirectLoginUriPattern = "redirectLoginUriPattern";
        public static final String KEY_BasicUriChallenge_PartyId = "partyId";

        /** {@inheritDoc} */
        @Override
        public void registerProperties() {
            super.registerProperties();
            // returnUri and returnUriParam must be present but may be null; the remaining three
            // may be omitted altogether.
            this.addProperty(Property.stringProperty(KEY_RedirectUriChallenge_returnUri, PropertyTraits.create().required().nullable(), null));
            this.addProperty(Property.stringProperty(KEY_RedirectUriChallenge_returnUriParam, PropertyTraits.create().required().nullable(), null));
            this.addProperty(Property.stringProperty(KEY_BasicUriChallenge_partialOrFullAccessTokenValue, PropertyTraits.create().optional().nullable().build(), null));
            this.addProperty(Property.stringProperty(KEY_BasicUriChallenge_redirectLoginUriPattern, PropertyTraits.create().optional().nullable().build(), null));
            this.addProperty(Property.stringProperty(KEY_BasicUriChallenge_PartyId, PropertyTraits.create().optional().nullable().build(), null));
        }
    }
}
