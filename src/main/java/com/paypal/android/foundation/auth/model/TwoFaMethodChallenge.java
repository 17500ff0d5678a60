/*
 * Challenge model carrying the list of two-factor methods, parsed from the required "methods"
 * property as TwoFaMethod elements. It takes part in double dispatch. A caller passes a
 * ChallengeVisitor to accept, which casts it to TwoFaMethodChallengeVisitor and hands this
 * challenge to that visitor's visit method. getVisitorClass reports the visitor type the cast
 * expects.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.SecurityChallengeObjectPropertySet;

import java.util.List;

import common.ChallengeVisitor;
import common.TwoFaMethodChallengeVisitor;

import org.json.JSONObject;

public class TwoFaMethodChallenge extends AuthSecurityChallenge {
    private List<TwoFaMethod> methods = ((List) getValue("methods"));

    @Override
    protected void accept(ChallengeVisitor challengeVisitor) {
        // The cast throws ClassCastException if the visitor does not implement
        // TwoFaMethodChallengeVisitor, so the visitor must be chosen to match getVisitorClass().
        visit((TwoFaMethodChallengeVisitor) challengeVisitor);
    }

    protected TwoFaMethodChallenge(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    @Override
    public Class getVisitorClass() {
        return TwoFaMethodChallengeVisitor.class;
    }

    @Override
    public Class getPropertySetClass() {
        return TwoFaMethodChallengePropertySet.class;
    }

    protected void visit(TwoFaMethodChallengeVisitor twoFaMethodChallengeVisitor) {
        twoFaMethodChallengeVisitor.visit(this);
    }

    @Override
    public boolean isCompatible() {
        return true;
    }

    public List<TwoFaMethod> getMethods() {
        return this.methods;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class TwoFaMethodChallengePropertySet extends SecurityChallengeObjectPropertySet {
        public static final String KEY_TwoFaMethodChallenge_methods = "methods";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // Registers methods as a required list whose elements are built as TwoFaMethod; the
            // key must stay equal to the one the methods field reads through getValue.
            addProperty(Property.ofList("methods", TwoFaMethod.class, PropertyTraits.required().string(), null));
        }
    }
}
