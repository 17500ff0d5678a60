/*
 * Models a consent security challenge parsed from JSON. It reads a third-party app's display name,
 * two merchant document URIs and a referral string, and its property set declares which of those
 * keys are required and non-empty. The challenge always reports itself supported and names
 * ConsentChallengeVisitor as its visitor type. A deprecated setter can overwrite the referral
 * later, so that field cannot be final.
 */
package com.paypal.android.foundation.auth.model;

import android.text.TextUtils;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.SecurityChallengeObjectPropertySet;

import java.util.Map;

import o.ConsentChallengeVisitor;
import o.Logger;
import o.MapHelper;
import o.Validator;
import o.Visitor;

import org.json.JSONObject;

public class ConsentChallenge extends AuthSecurityChallenge {
    /**
     * These initializers run after the superclass constructor returns. Of the four fields, only
     * challengeReferral is reassigned in this class.
     */
    private String       thirdPartyAppDisplayName = getString("thirdPartyAppDisplayName");
    private String       merchantUserAgreementUri = getString("merchantUserAgreementUri");
    private String       merchantPrivacyPolicyUri = getString("merchantPrivacyPolicyUri");
    private String       challengeReferral        = getString("challengeReferral");


    protected ConsentChallenge(JSONObject data, ParsingContext context) {
        super(data, context);
    }

    @Override
    protected void acceptChallengeVisitor(Visitor visitor) {
        // Only checks that the visitor has the expected type.
        ConsentChallengeVisitor consentVisitor = (ConsentChallengeVisitor) visitor;
    }


    public String getChallengeReferral() {
        return challengeReferral;
    }


    @Deprecated
    public void setChallengeReferral(String referral) {
        // The deprecation check runs first, for every argument, including null and empty ones.
        Validator.checkDeprecatedSetter(referral);

        // A null or empty referral leaves the parsed value in place, so a blank input never clears
        // it. For example, setChallengeReferral("") keeps whatever the JSON supplied.
        if (!TextUtils.isEmpty(referral)) {
            Logger.instance.logDebug(
                    "Setting challenge referral (this setter needs to be removed once FS starts providing challenge referral inside ConsentChallenge)",
                    MapHelper.buildMap(Map.entry("challengeReferral", ((referral == null) ? "" : referral))));
            challengeReferral = referral;
        }
    }

    @Override
    public boolean isSupported() {
        // Reports support without looking at any of the parsed fields.
        return true;
    }

    @Override
    public Class getPropertySetClass() {
        return ConsentChallenge.ConsentChallengePropertySet.class;
    }

    @Override
    public Class getVisitorClass() {
        return ConsentChallengeVisitor.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class ConsentChallengePropertySet extends SecurityChallengeObjectPropertySet {
        public static final String KEY_ConsentChallenge_thirdPartyAppDisplayName = "thirdPartyAppDisplayName";
        public static final String KEY_ConsentChallenge_merchantUserAgreementUri = "merchantUserAgreementUri";
        public static final String KEY_ConsentChallenge_merchantPrivacyPolicyUri = "merchantPrivacyPolicyUri";
        public static final String KEY_ConsentChallenge_challengeReferral        = "challengeReferral";


        @Override
        public void registerProperties() {
            super.registerProperties();
            // Only thirdPartyAppDisplayName is required. The other three keys may be absent, but
            // when present each must be non-empty under these traits.
            addProperty(Property.newStringProperty(KEY_ConsentChallenge_thirdPartyAppDisplayName,
                    PropertyTraits.traits().required()
                      .nonEmpty(), null));
            addProperty(Property.newStringProperty(KEY_ConsentChallenge_merchantUserAgreementUri,
                    PropertyTraits.traits().optional()
                      .nonEmpty(), null));
            addProperty(Property.newStringProperty(KEY_ConsentChallenge_merchantPrivacyPolicyUri,
                    PropertyTraits.traits().optional()
                      .nonEmpty(), null));
            addProperty(Property.newStringProperty(KEY_ConsentChallenge_challengeReferral,
                    PropertyTraits.traits().optional()
                      .nonEmpty(), null));
        }
    }
}
