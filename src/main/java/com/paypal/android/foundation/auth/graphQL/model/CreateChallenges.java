/*
 * Parses the identity challenges returned when challenges are created, declared as a required list
 * whose elements are IdentityDefaultChallenge objects. The constructor reads the list back under
 * the same key.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class CreateChallenges extends DataObject {

    private List<IdentityDefaultChallenge> mIdentityChallenges;

    protected CreateChallenges(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        // The cast is unchecked, so an element of another type would fail only when it is read as
        // IdentityDefaultChallenge, not here.
        mIdentityChallenges = (List<IdentityDefaultChallenge>) getObject(
                CreateChallengesPropertySet.KEY_identityChallenges);
    }

    @Override
    public Class getPropertySetClass() {
        return CreateChallengesPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class CreateChallengesPropertySet extends PropertySet {

        public static final String KEY_identityChallenges = "identityChallenges";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.list(KEY_identityChallenges,
                    IdentityDefaultChallenge.class,
                    PropertyTraits.create().required(),
                    null));
        }
    }
}
