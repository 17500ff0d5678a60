/*
 * Parses an authflow object that holds a create-challenges result and a verify-challenge result.
 * The nested property set declares each as a required object of its own class, and the constructor
 * reads both back by the same key constants and casts them to those classes.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class Authflow extends DataObject {

    private CreateChallenges mCreateChallenges;

    private VerifyChallenge mVerifyChallenge;

    protected Authflow(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        // These casts match the classes registered for the same keys in AuthflowPropertySet, so
        // the two must be changed together.
        mCreateChallenges = (CreateChallenges) getObject(AuthflowPropertySet.KEY_createChallenges);
        mVerifyChallenge = (VerifyChallenge) getObject(AuthflowPropertySet.KEY_verifyChallenge);
    }

    @Override
    public Class getPropertySetClass() {
        return AuthflowPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class AuthflowPropertySet extends PropertySet {

        public static final String KEY_createChallenges = "createChallenges";
        public static final String KEY_verifyChallenge = "verifyChallenge";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.object(KEY_createChallenges, CreateChallenges.class, PropertyTraits.create().required(), null));
            addProperty(Property.object(KEY_verifyChallenge,
                    VerifyChallenge.class,
                    PropertyTraits.create().required(),
                    null));
        }
    }
}
