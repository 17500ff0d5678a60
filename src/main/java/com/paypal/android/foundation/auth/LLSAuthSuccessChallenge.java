/*
 * Represents a successful authentication as a challenge that carries no content, and create builds
 * it from an empty JSON object. Visitors are dispatched in two steps: the overridden accept
 * narrows the generic ChallengeVisitor to LlsAuthVisitor, and the protected overload then calls
 * visit with this challenge.
 */
package com.paypal.android.foundation.auth;

import com.paypal.android.foundation.core.model.Challenge;
import com.paypal.android.foundation.core.model.ParsingContext;

import o.ChallengeVisitor;
import o.LlsAuthVisitor;

import org.json.JSONObject;

/**
 * Challenge indicating that authentication was successful. It encapsulates no information.
 */
public class LLSAuthSuccessChallenge extends Challenge {
    @Override public void accept(ChallengeVisitor visitor) {
        // A visitor that does not implement LlsAuthVisitor makes this cast throw
        // ClassCastException.
        accept((LlsAuthVisitor) visitor);
    }

    public static LLSAuthSuccessChallenge create() {
        return new LLSAuthSuccessChallenge(new JSONObject(), ParsingContext.forClass(LLSAuthSuccessChallenge.class));
    }

    protected LLSAuthSuccessChallenge(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
    }

    @Override public Class getVisitorClass() {
        return LlsAuthVisitor.class;
    }

    protected void accept(LlsAuthVisitor visitor) {
        visitor.visit(this);
    }

    @Override public Class getMutableClass() {
        return null;
    }
}
