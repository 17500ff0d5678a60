/*
 * Step-up challenge carrying a list of identity challenges, each with a type and a value.
 * Instances come either from JSON, where the list is read from the optional identityChallenges
 * property, or from create, which wraps an already built list around an empty JSON object.
 * getValueFor maps the kind of account credentials to a password or biometric challenge type. It
 * then returns the value of the first matching entry in that list.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.auth.AccountCredentials;
import com.paypal.android.foundation.auth.graphQL.model.IdentityChallengeType;
import com.paypal.android.foundation.auth.graphQL.model.IdentityDefaultChallenge;
import com.paypal.android.foundation.auth.graphQL.model.input.TrustedBeneficiary;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.SecurityChallengeObjectPropertySet;

import java.util.List;

import common.ChallengeData;
import common.Guards;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents step up challenge
 */
public class SCAStepUpChallenge extends AccountCredentialsChallenge {
    private List<IdentityDefaultChallenge> mIdentityChallenges;
    private TrustedBeneficiary mTrustedBeneficiary;

    /**
     * The list is stored as given, not copied, and a null list makes getValueFor return null.
     */
    public static SCAStepUpChallenge create(List<IdentityDefaultChallenge> identityChallenges) throws JSONException {
        SCAStepUpChallenge scaStepUpChallenge = new SCAStepUpChallenge();
        scaStepUpChallenge.mIdentityChallenges = identityChallenges;
        return scaStepUpChallenge;
    }

    /**
     * Starting from an empty JSON object leaves every parsed property unset, and create then fills
     * in the list.
     */
    private SCAStepUpChallenge() {
        super(new JSONObject(), ParsingContext.forClass(SCAStepUpChallenge.class));
    }

    protected SCAStepUpChallenge(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        // The list is optional and may be null; getValueFor checks it before iterating.
        mIdentityChallenges = (List) getValue(SCAStepUpChallengePropertySet.KEY_SCAStepUp_IdentityChallenge);
    }

    @Override
    public Class getDataClass() {
        return ChallengeData.class;
    }

    @Override
    public Class getPropertySetClass() {
        return SCAStepUpChallengePropertySet.class;
    }

    public String getValueFor(AccountCredentials credentials) {
        // First we categorize AccountCredentials as being a BIOMETRIC or PASSWORD challenge type
        // Then search identity challenges for value
        IdentityChallengeType identityChallengeType;
        // Email/password and phone/PIN map to PASSWORD, while native and device-auth biometrics
        // map to BIOMETRIC. For example, PHONE_PIN selects PASSWORD, and the loop below returns
        // the value of the first PASSWORD entry.
        switch (credentials.getType()) {
            case EMAIL_PASSWORD: // fall through
            case PHONE_PIN:
                identityChallengeType = IdentityChallengeType.PASSWORD;
                break;
            case NATIVE_BIOMETRIC: // fall through
            case DEVICEAUTH_BIOMETRIC:
                identityChallengeType = IdentityChallengeType.BIOMETRIC;
                break;
            default:
                Guards.fail();
                identityChallengeType = null;
                break;
        }
        // This is reached only for a type outside the four cases above. A password wins over a
        // biometric token, and if neither is present the type stays null and no entry can match.
        if (identityChallengeType == null) {
            if (credentials.getPassword() != null) {
                identityChallengeType = IdentityChallengeType.PASSWORD;
            } else if (credentials.getBiometricToken() != null) {
                identityChallengeType = IdentityChallengeType.BIOMETRIC;
            }
        }

        if (mIdentityChallenges == null) {
            return null;
        }
        // Entries are checked in list order, so when types repeat only the first entry's value is
        // returned.
        for (IdentityDefaultChallenge identityDefaultChallenge : mIdentityChallenges) {
            if (identityDefaultChallenge.getType().equals(identityChallengeType)) {
                return identityDefaultChallenge.getValue();
            }
        }
        return null;
    }

    public List<IdentityDefaultChallenge> getIdentityChallenges() {
        return mIdentityChallenges;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * Returns the trusted beneficiary held by this challenge, which may be null.
     */
    public TrustedBeneficiary read() {
        return mTrustedBeneficiary;
    }

    /**
     * Reports whether read() would return a non-null beneficiary.
     */
    public boolean write() {
        return mTrustedBeneficiary != null;
    }

    public static class SCAStepUpChallengePropertySet extends SecurityChallengeObjectPropertySet {
        public static final String KEY_SCAStepUp_IdentityChallenge = "identityChallenges";

        @Override
        public void defineProperties() {
            super.defineProperties();

            // IdentityChallenges
            addProperty(Property.createList(KEY_SCAStepUp_IdentityChallenge, IdentityDefaultChallenge.class, PropertyTraits.create().optional(), null));
        }
    }
}
