/*
 * Challenge model for a one-time-password step, holding the single TwoFaMethod named by the
 * required "otpTarget" object property. Dispatch mirrors the other challenges. accept casts the
 * generic ChallengeVisitor to TwoFaOtpChallengeVisitor and passes this challenge to it.
 * getVisitorClass names that type so callers can supply a matching visitor.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.SecurityChallengeObjectPropertySet;

import common.ChallengeVisitor;
import common.TwoFaOtpChallengeVisitor;

import org.json.JSONObject;

public class TwoFaOtpChallenge extends AuthSecurityChallenge {
    /**
     * Read in a field initializer, which runs after super(json, context) returns, so the value is
     * taken once at construction.
     */
    private TwoFaMethod otpTarget = ((TwoFaMethod) getValue("otpTarget"));

    @Override
    protected void accept(ChallengeVisitor challengeVisitor) {
        // A visitor of any other type makes this cast throw ClassCastException.
        visit((TwoFaOtpChallengeVisitor) challengeVisitor);
    }

    protected TwoFaOtpChallenge(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    @Override
    public Class getVisitorClass() {
        return TwoFaOtpChallengeVisitor.class;
    }

    @Override
    public Class getPropertySetClass() {
        return TwoFaOtpChallengePropertySet.class;
    }

    protected void visit(TwoFaOtpChallengeVisitor twoFaOtpChallengeVisitor) {
        twoFaOtpChallengeVisitor.visit(this);
    }

    @Override
    public boolean isCompatible() {
        return true;
    }

    public TwoFaMethod getOtpTarget() {
        return this.otpTarget;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class TwoFaOtpChallengePropertySet extends SecurityChallengeObjectPropertySet {
        public static final String KEY_TwoFaOtpChallenge_otpTarget = "otpTarget";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // Registered under the KEY_ constant while the field reads the literal "otpTarget", so
            // the two must stay equal or the field finds nothing.
            addProperty(Property.ofObject(KEY_TwoFaOtpChallenge_otpTarget, TwoFaMethod.class, PropertyTraits.required().string(), null));
        }
    }
}
