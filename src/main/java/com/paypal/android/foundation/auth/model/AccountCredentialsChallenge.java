package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.SecurityChallengeObjectPropertySet;

import common.ChallengeVisitor;
import common.Visitor;

import org.json.JSONObject;

/**
 * Represents an account credentials challenge.
 *
 */
public class AccountCredentialsChallenge extends AuthSecurityChallenge {

    /**
     * Constructs an instance of AccountCredentialsChallenge.
     *
     * @return AccountCredentialsChallenge instance.
     */
    public static AccountCredentialsChallenge create() {
        // Starts from an empty JSON object, so every property takes its default; the parsing
        // context is tied to this class.
        return new AccountCredentialsChallenge(new JSONObject(), ParsingContext.forClass(AccountCredentialsChallenge.class));
    }

    /**
     * This method accepts a visitor.
     */
    @Override
    protected void accept(Visitor visitor) {
        // Assumes the visitor is a ChallengeVisitor, matching getVisitorClass; any other visitor
        // type throws ClassCastException.
        acceptVisitor((ChallengeVisitor) visitor);
    }

    /**
     * Returns the challenge visitor class.
     *
     * @return challenge visitor class.
     */
    @Override
    public Class getVisitorClass() {
        return ChallengeVisitor.class;
    }


    protected void acceptVisitor(ChallengeVisitor challengeVisitor) {
        // Overload resolution picks the visit method for this concrete type, which is what
        // dispatches the challenge to the right handler.
        challengeVisitor.visit(this);
    }

    /**
     * Constructor
     * @param jsonObject
     * @param parsingContext
     */
    protected AccountCredentialsChallenge(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    public static class AccountCredentialsChallengeObjectPropertySet extends SecurityChallengeObjectPropertySet {
        /**
         * Defines the properties.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();
            // The inherited set may not define a nonce, so the lookup can return null and is
            // skipped then.
            Property nonceProperty = getProperty("nonce");
            if (nonceProperty != null) {
                // Runs after super.defineProperties so the inherited nonce property already exists
                // when its traits are validated.
                nonceProperty.getTraits().validate();
            }
        }
    }

    /**
     * @return property set class
     */
    @Override
    public Class getPropertySetClass() {
        return AccountCredentialsChallengeObjectPropertySet.class;
    }

    /**
     * no Mutable Class
     */
    @Override
    public Class getMutableClass() {
        return null;
    }
}
