/*
 * Deprecated challenge model for a URI-based step, carrying challenge, success and failure URIs
 * (each a required, validated string) and an optional Token object. All four are read into fields
 * once the superclass constructor runs. setToken can later replace the token; it validates the new
 * token and logs only whether one was given. On visit, TokenValidator checks the current token,
 * which is then passed to UriChallengeVisitor with the challenge. So setToken must run before
 * accept if the token is to come from there.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.SecurityChallengeObjectPropertySet;

import java.util.Map;

import common.AppLogger;
import common.ChallengeVisitor;
import common.MapUtils;
import common.TokenValidator;
import common.UriChallengeVisitor;

import org.json.JSONObject;

@Deprecated
public class UriChallenge extends AuthSecurityChallenge {
    private String challengeUri = getString("challengeUri");
    private String successUri = getString("successUri");
    private String failureUri = getString("failureUri");
    /**
     * The token property is optional, so the initial value may be absent until setToken supplies
     * one.
     */
    private Token token = ((Token) getValue("token"));

    @Override
    protected void accept(ChallengeVisitor challengeVisitor) {
        // Throws ClassCastException unless the visitor implements UriChallengeVisitor.
        visit((UriChallengeVisitor) challengeVisitor);
    }

    public static class UriChallengePropertySet extends SecurityChallengeObjectPropertySet {
        public static final String KEY_UriChallenge_challengeUri = "challengeUri";
        public static final String KEY_UriChallenge_failureUri = "failureUri";
        public static final String KEY_UriChallenge_partialOrFullToken = "token";
        public static final String KEY_UriChallenge_successUri = "successUri";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.ofString("challengeUri", PropertyTraits.required().string().build().validate(), null));
            addProperty(Property.ofString(KEY_UriChallenge_successUri, PropertyTraits.required().string().build().validate(), null));
            addProperty(Property.ofString(KEY_UriChallenge_failureUri, PropertyTraits.required().string().build().validate(), null));
            // Unlike the three URIs, the token is optional, yet it is still marked for validation.
            addProperty(Property.ofObject("token", Token.class, PropertyTraits.required().optional().validate(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return UriChallengePropertySet.class;
    }

    protected UriChallenge(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    @Override
    public Class getVisitorClass() {
        return UriChallengeVisitor.class;
    }

    @Deprecated
    public void setToken(Token token) {
        // If TokenValidator.validate throws, the field keeps its previous token, because the
        // assignment comes after this call.
        TokenValidator.validate(token);
        // The token value itself is kept out of the log
        AppLogger.LOGGER.debug("Setting token (this setter needs to be removed once FS starts providing challenge referral inside ConsentChallenge)", MapUtils.mapOf(new Map.Entry[]{Map.entry("token", token == null ? "" : "[redacted]")}));
        this.token = token;
    }

    protected void visit(UriChallengeVisitor uriChallengeVisitor) {
        // The check runs on every visit against whichever token is held now, whether it came from
        // the JSON or from setToken.
        TokenValidator.check(this.token);
        uriChallengeVisitor.visit(this, this.token);
    }

    public String getFailureUri() {
        return this.failureUri;
    }

    @Override
    public boolean isSecondary() {
        // Flags this challenge as secondary to whatever code consults isSecondary.
        return true;
    }

    public String getChallengeUri() {
        return this.challengeUri;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public Token getToken() {
        return this.token;
    }

    public String getSuccessUri() {
        return this.successUri;
    }
}
