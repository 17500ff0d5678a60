/*
 * Parses one choice of an identity challenge, made of an id and a value. Both are declared as
 * required simple properties in the nested property set and read back by the same key constants in
 * the constructor.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class IdentityDefaultChallengeChoice extends DataObject implements IdentityChallengeChoice {

    private String mId;
    private String mValue;

    protected IdentityDefaultChallengeChoice(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        mId = getString(IdentityDefaultChallengeChoicePropertySet.KEY_id);
        mValue = getString(IdentityDefaultChallengeChoicePropertySet.KEY_value);
    }

    @Override
    public Class getPropertySetClass() {
        return IdentityDefaultChallengeChoicePropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class IdentityDefaultChallengeChoicePropertySet extends PropertySet {

        /**
         * The constructor reads through these same constants, so changing a constant's string
         * changes which JSON field is read.
         */
        public static final String KEY_id = "id";
        public static final String KEY_value = "value";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.simple(KEY_id, PropertyTraits.create().required(), null));
            addProperty(Property.simple(KEY_value, PropertyTraits.create().required(), null));
        }
    }
}
