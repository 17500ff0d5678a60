/*
 * Models a response whose required configs array becomes a list of PaymentProductConfiguration
 * objects. The nested property set declares that one key, and getPropertySetClass gives the set to
 * DataObject. The constructor then reads the parsed list back by the same constant after the super
 * constructor has parsed the JSON. Unlike the token and eligibility result classes, no element
 * validator is attached to this list.
 */
package com.paypal.android.foundation.issuance.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class PaymentProductConfigurationResult extends DataObject {
    private final List<PaymentProductConfiguration> configs;

    static class PaymentProductConfigurationResultPropertySet extends PropertySet {
        private static final String KEY_PaymentProductConfigurationResult_configs = "configs";

        PaymentProductConfigurationResultPropertySet() {
        }

        @Override // com.paypal.android.foundation.core.model.PropertySet
        public void defineProperties() {
            super.defineProperties();
            // The null last argument leaves the validator slot empty, where IssuanceTokensResult
            // and OnboardingEligibilityResult pass a createValidators() list.
            addProperty(Property.listProperty(KEY_PaymentProductConfigurationResult_configs, PaymentProductConfiguration.class, PropertyTraits.traits().required(), null));
        }
    }

    protected PaymentProductConfigurationResult(JSONObject jSONObject, ParsingContext parsingContext) {
        super(jSONObject, parsingContext);
        // The raw List cast relies on PaymentProductConfiguration being the element class declared
        // for this key in defineProperties.
        this.configs = (List) getObject(PaymentProductConfigurationResultPropertySet.KEY_PaymentProductConfigurationResult_configs);
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getPropertySetClass() {
        return PaymentProductConfigurationResultPropertySet.class;
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getMutableClass() {
        // Returns null, so no mutable counterpart class is declared for this result.
        return null;
    }
}
