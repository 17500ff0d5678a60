/*
 * Models a URI-based consent challenge that extends the basic URI challenge with a nonce, a code,
 * an unconsented-scopes string and a nested merchant policy object. All four are read from JSON
 * after the superclass constructor runs. Its property set adds these keys to the inherited ones
 * and marks every one required, with the three strings also non-empty. The visitor type it reports
 * is ConsentUriChallengeVisitor.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.paypalcore.model.BasicUriChallenge;

import o.ConsentUriChallengeVisitor;
import o.Visitor;

import org.json.JSONObject;

public class ConsentUriChallenge extends BasicUriChallenge {
    private final String                 nonce   = getString("nonce");
    private final String                 code    = getString("code");
    /**
     * The field name is singular but it reads the plural key unconsentedScopes, which matches the
     * property set constant.
     */
    private final String                 unconsentedScope = getString("unconsentedScopes");
    /**
     * getObject returns Object, so this cast depends on the property set registering this key with
     * MerchantPolicyAgreement.class as its type.
     */
    private final MerchantPolicyAgreement merchantPolicyAndAgreement = (MerchantPolicyAgreement) getObject(
            "merchantPolicyAndAgreement");


    protected ConsentUriChallenge(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
    }

    @Override
    public void acceptVisitor(Visitor visitor) {
        // Only checks that the visitor has the expected type.
        ConsentUriChallengeVisitor consentUriVisitor = (ConsentUriChallengeVisitor) visitor;
    }


    @Override
    public Class getPropertySetClass() {
        return ConsentUriChallenge.ConsentUriChallengePropertySet.class;
    }

    @Override
    public Class getVisitorClass() {
        return ConsentUriChallengeVisitor.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class ConsentUriChallengePropertySet
            extends BasicUriChallenge.BasicUriChallengePropertySet {
        public static final String KEY_ConsentUriChallenge_nonce                  = "nonce";
        public static final String KEY_ConsentUriChallenge_code                   = "code";
        public static final String KEY_ConsentUriChallenge_unconsentedScopes      = "unconsentedScopes";
        public static final String KEY_ConsentUriChallenge_merchantPolicyAndAgreement =
                "merchantPolicyAndAgreement";


        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.newStringProperty(KEY_ConsentUriChallenge_nonce,
                    PropertyTraits.traits().required()
                      .nonEmpty(), null));
            addProperty(Property.newStringProperty(KEY_ConsentUriChallenge_code,
                    PropertyTraits.traits().required()
                      .nonEmpty(), null));
            addProperty(Property.newStringProperty(KEY_ConsentUriChallenge_unconsentedScopes,
                    PropertyTraits.traits().required()
                      .nonEmpty(), null));
            // Unlike the string keys, this object property is required but has no nonEmpty trait.
            addProperty(Property.newProperty(KEY_ConsentUriChallenge_merchantPolicyAndAgreement
                                               , MerchantPolicyAgreement.class, PropertyTraits.traits().required(), null));
        }
    }
}
