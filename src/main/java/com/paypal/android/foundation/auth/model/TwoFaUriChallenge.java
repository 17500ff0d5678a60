/*
 * Challenge model holding a challenge URI, a return URI and the name of its result parameter, an
 * optional login-redirect pattern and an optional success parameter name.
 * TwoFaUriChallengePropertySet registers these properties. Most getters read them on demand
 * through getString; successUriParam is also copied into a field at construction. Visitors reach
 * it through accept, which casts to TwoFaUriChallengeVisitor, and visit logs a fixed message
 * before delegating.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.Challenge;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.AppLogger;
import common.ChallengeVisitor;
import common.TwoFaUriChallengeVisitor;

import org.json.JSONObject;

public class TwoFaUriChallenge extends AuthSecurityChallenge {
    /**
     * Read once after the superclass constructor; getSuccessUriParam does not use this field and
     * reads the property again.
     */
    private String successUriParam = getString("successUriParam");

    @Override
    protected void accept(ChallengeVisitor challengeVisitor) {
        visit((TwoFaUriChallengeVisitor) challengeVisitor);
    }

    @Override
    public Class getPropertySetClass() {
        return TwoFaUriChallengePropertySet.class;
    }

    // The challenge's shared properties come from ChallengePropertySet; nonce is defined below
    // (required), so SecurityChallengeObjectPropertySet, which defines it again, is not the parent.
    public static class TwoFaUriChallengePropertySet extends Challenge.ChallengePropertySet {
        public static final String KEY_TwoFaUriChallenge_successUriParam = "successUriParam";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // nonce and challengeUri are required strings with validate() enabled, while returnUri
            // and returnUriParam are required strings without it.
            addProperty(Property.ofString("nonce", PropertyTraits.required().string().build().validate(), null));
            addProperty(Property.ofString("challengeUri", PropertyTraits.required().string().build().validate(), null));
            addProperty(Property.ofString("returnUri", PropertyTraits.required().string().build(), null));
            addProperty(Property.ofString("returnUriParam", PropertyTraits.required().string().build(), null));
            // Marked optional, so this pattern and successUriParam may be absent from the JSON.
            addProperty(Property.ofString("redirectLoginUriPattern", PropertyTraits.required().optional().build().validate(), null));
            addProperty(Property.ofString(KEY_TwoFaUriChallenge_successUriParam, PropertyTraits.required().optional().build(), null));
        }
    }

    protected TwoFaUriChallenge(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    protected void visit(TwoFaUriChallengeVisitor visitor) {
        // Only a fixed message is logged; no challenge data goes into the log.
        AppLogger.LOGGER.info("Presenting security challenge");
        visitor.visit(this);
    }

    @Override
    public Class getVisitorClass() {
        return TwoFaUriChallengeVisitor.class;
    }

    public String getReturnUri() {
        return getString("returnUri");
    }

    public String getRedirectLoginUriPattern() {
        return getString("redirectLoginUriPattern");
    }

    public String getReturnUriParam() {
        return getString("returnUriParam");
    }

    public String getSuccessUriParam() {
        return getString("successUriParam");
    }

    public String getChallengeUri() {
        return getString("challengeUri");
    }

    /**
     * Final convenience method that forwards to the inherited toJson with a null argument, so
     * subclasses cannot change what it returns.
     */
    public final JSONObject toJson() {
        return toJson(null);
    }

    @Override
    public boolean isCompatible() {
        return true;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
