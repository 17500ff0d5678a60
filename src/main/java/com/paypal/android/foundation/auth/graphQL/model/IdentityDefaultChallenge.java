/*
 * Parses one identity challenge with an id, a type and a list of choices, all declared required in
 * the nested property set. The type is read as a raw string and turned into an
 * IdentityChallengeType, so getType never returns null and unrecognised strings become UNKNOWN.
 * The choices list is read with an unchecked cast.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class IdentityDefaultChallenge extends DataObject implements IdentityChallenge {

    private List<IdentityDefaultChallenge> mChoices;
    private String mId;
    private IdentityChallengeType mType;

    protected IdentityDefaultChallenge(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        mChoices = (List<IdentityDefaultChallenge>) getObject(IdentityDefaultChallengePropertySet.KEY_choices);
        mId = getString(IdentityDefaultChallengePropertySet.KEY_id);
        // The value is cast to String before it is mapped, so a type that is not a string throws
        // ClassCastException. A null type maps to UNKNOWN, as does any unlisted string such as
        // "FOO".
        mType = IdentityChallengeType.fromValue((String)getObject(IdentityDefaultChallengePropertySet.KEY_type));
    }

    @Override
    public Class getPropertySetClass() {
        return IdentityDefaultChallengePropertySet.class;
    }

    public IdentityChallengeType getType() {
        return mType;
    }

    public String getId() {
        return mId;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class IdentityDefaultChallengePropertySet extends PropertySet {

        public static final String KEY_choices = "choices";
        public static final String KEY_id = "id";
        public static final String KEY_type = "type";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.list(KEY_choices, IdentityDefaultChallengeChoice.class, PropertyTraits.create().required(), null));
            addProperty(Property.simple(KEY_id, PropertyTraits.create().required(), null));
            addProperty(Property.simple(KEY_type, PropertyTraits.create().required(), null));
        }
    }
}
