/*
 * Models one product's onboarding-eligibility entry parsed from JSON: a required result and
 * product name, an optional result detail, and an optional nested IssuanceToken. The property set
 * declares each key with the translator or model class that turns its JSON value into a Java
 * object. getPropertySetClass hands that set to DataObject. After the super constructor runs, the
 * constructor reads each value back by key and casts it to the field's type. Instances appear as
 * the elements of OnboardingEligibilityResult's list, where OnboardingEligibilityValidator accepts
 * only this class.
 */
package com.paypal.android.foundation.issuance.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class OnboardingEligibility extends DataObject {
    private final IssuanceToken mIssuedToken;
    private final IssuanceTokenProductName mProductName;
    private final OnboardingEligibilityResultEnum mResult;
    private final OnboardingEligibilityResultDetailEnum mResultDetail;

    static class OnboardingEligibilityPropertySet extends PropertySet {
        /**
         * The key constants are private to the property set, but the enclosing class's constructor
         * can still read them because it is in the same top-level class.
         */
        private static final String KEY_OnboardingEligibility_issuedToken = "issuedToken";
        private static final String KEY_OnboardingEligibility_productName = "productName";
        private static final String KEY_OnboardingEligibility_result = "result";
        private static final String KEY_OnboardingEligibility_resultDetail = "resultDetail";

        OnboardingEligibilityPropertySet() {
        }

        @Override // com.paypal.android.foundation.core.model.PropertySet
        public void defineProperties() {
            super.defineProperties();
            // The result and productName properties are marked required, while resultDetail and
            // issuedToken are optional. The null last argument is the validator-list slot, which
            // receives createValidators() in the list properties.
            addProperty(Property.translatorProperty(KEY_OnboardingEligibility_result, new OnboardingEligibilityResultEnumPropertyTranslator(), PropertyTraits.traits().required(), null));
            addProperty(Property.translatorProperty(KEY_OnboardingEligibility_resultDetail, new OnboardingEligibilityResultDetailEnumPropertyTranslator(), PropertyTraits.traits().optional(), null));
            // productName reuses the issuance-token product-name translator, whose default value
            // is null, rather than a translator of its own.
            addProperty(Property.translatorProperty(KEY_OnboardingEligibility_productName, new IssuanceTokenProductNamePropertyTranslator(), PropertyTraits.traits().required(), null));
            // issuedToken is parsed as a nested IssuanceToken model rather than translated into an
            // enum.
            addProperty(Property.modelProperty(KEY_OnboardingEligibility_issuedToken, IssuanceToken.class, PropertyTraits.traits().optional(), null));
        }
    }

    protected OnboardingEligibility(JSONObject jSONObject, ParsingContext parsingContext) {
        super(jSONObject, parsingContext);
        // Each cast must match the enum or model class declared for the same key in
        // defineProperties. A non-null value of another class would throw ClassCastException here.
        this.mResult = (OnboardingEligibilityResultEnum) getObject(OnboardingEligibilityPropertySet.KEY_OnboardingEligibility_result);
        this.mResultDetail = (OnboardingEligibilityResultDetailEnum) getObject(OnboardingEligibilityPropertySet.KEY_OnboardingEligibility_resultDetail);
        this.mProductName = (IssuanceTokenProductName) getObject(OnboardingEligibilityPropertySet.KEY_OnboardingEligibility_productName);
        this.mIssuedToken = (IssuanceToken) getObject(OnboardingEligibilityPropertySet.KEY_OnboardingEligibility_issuedToken);
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getPropertySetClass() {
        return OnboardingEligibilityPropertySet.class;
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getMutableClass() {
        return null;
    }
}
