/*
 * Models a response whose required onboardingEligibility array becomes a list of
 * OnboardingEligibility entries. The nested property set declares that single key, and
 * getPropertySetClass hands the set to DataObject. The constructor then reads the parsed list back
 * under the same key constant after the super constructor has run. This class follows the same
 * pattern as IssuanceTokensResult and PaymentProductConfigurationResult, differing only in element
 * type and validator.
 */
package com.paypal.android.foundation.issuance.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class OnboardingEligibilityResult extends DataObject {
    private final List<OnboardingEligibility> mOnboardingEligibility;

    static class OnboardingEligibilityResultPropertySet extends PropertySet {
        private static final String KEY_OnboardingEligibilityResult_onboardingEligibility = "onboardingEligibility";

        OnboardingEligibilityResultPropertySet() {
        }

        @Override // com.paypal.android.foundation.core.model.PropertySet
        public void defineProperties() {
            super.defineProperties();
            // Each element is parsed as an OnboardingEligibility model and is checked by
            // OnboardingEligibilityValidator, which accepts only instances of that class.
            addProperty(Property.listProperty(KEY_OnboardingEligibilityResult_onboardingEligibility, OnboardingEligibility.class, PropertyTraits.traits().required(), OnboardingEligibilityValidator.createValidators()));
        }
    }

    protected OnboardingEligibilityResult(JSONObject jSONObject, ParsingContext parsingContext) {
        super(jSONObject, parsingContext);
        // The raw List cast relies on the element class declared in defineProperties. The value is
        // read only after super() has parsed the JSON.
        this.mOnboardingEligibility = (List) getObject(OnboardingEligibilityResultPropertySet.KEY_OnboardingEligibilityResult_onboardingEligibility);
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getPropertySetClass() {
        return OnboardingEligibilityResultPropertySet.class;
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getMutableClass() {
        // Returns null, so no mutable counterpart class is declared for this result.
        return null;
    }
}
