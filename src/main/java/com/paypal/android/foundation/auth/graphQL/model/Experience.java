/*
 * Parses an experience object whose one required field holds a
 * VerifyAuthflowChallengeAndSetTrustedBeneficiary result, and hands it out through its getter. The
 * nested property set declares the key and the class, and the constructor reads the value back by
 * the same key and casts it to that class.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class Experience extends DataObject {

    private VerifyAuthflowChallengeAndSetTrustedBeneficiary mVerifyChallengeAndSetTrustedBeneficiary;

    protected Experience(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        // The cast must agree with the class registered for this key in ExperiencePropertySet.
        mVerifyChallengeAndSetTrustedBeneficiary = (VerifyAuthflowChallengeAndSetTrustedBeneficiary) getObject(
                ExperiencePropertySet.KEY_verifyAuthflowChallengeAndSetTrustedBeneficiary);
    }

    @Override
    public Class getPropertySetClass() {
        return ExperiencePropertySet.class;
    }

    /**
     * Returns whatever the constructor read with no default put in its place, so callers get null
     * if getObject returned null.
     */
    public VerifyAuthflowChallengeAndSetTrustedBeneficiary getVerifyChallengeAndSetTrustedBeneficiary() {
        return mVerifyChallengeAndSetTrustedBeneficiary;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class ExperiencePropertySet extends PropertySet {

        public static final String KEY_verifyAuthflowChallengeAndSetTrustedBeneficiary = "verifyAuthflowChallengeAndSetTrustedBeneficiary";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.object(KEY_verifyAuthflowChallengeAndSetTrustedBeneficiary,
                    VerifyAuthflowChallengeAndSetTrustedBeneficiary.class,
                    PropertyTraits.create().required(),
                    null));
        }
    }
}
