/*
 * Parses the top-level identity challenges response into an Authflow and an Experience, both
 * declared as required objects. The key strings live in private static fields, and package-level
 * accessors hand them to the nested property set. That way, declaring the keys and reading them in
 * the constructor use the same strings.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class IdentityChallengesResponse extends DataObject {

    /**
     * These fields are not final, so reassigning one would change the key used for both declaring
     * and reading.
     */
    private static String AUTH_FLOW = "authflow";
    private static String EXPERIENCE = "experience";
    private Authflow mAuthflow;
    private Experience mExperience;

    protected IdentityChallengesResponse(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        mAuthflow = (Authflow) getObject(AUTH_FLOW);
        mExperience = (Experience) getObject(EXPERIENCE);
    }

    @Override public Class getPropertySetClass() {
        return IdentityGetChallengesResponsePropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public Experience getExperience() {
        return mExperience;
    }

    /**
     * Static, so the static nested property set can call it without an instance.
     */
    static String getAuthFlowKey() {
        return AUTH_FLOW;
    }

    static String getExperienceKey() {
        return EXPERIENCE;
    }

    public static class IdentityGetChallengesResponsePropertySet extends PropertySet {

        @Override public void registerProperties() {
            super.registerProperties();
            addProperty(Property.object(getAuthFlowKey(), Authflow.class, PropertyTraits.create().required(), null));
            addProperty(Property.object(getExperienceKey(), Experience.class, PropertyTraits.create().required(), null));
        }
    }
}
