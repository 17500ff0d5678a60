/*
 * Models a response whose required issuanceTokens array becomes a list of IssuanceToken models.
 * The nested property set declares that one key, and each element is checked by
 * IssuanceTokenValidator. getPropertySetClass names that set for DataObject. The constructor then
 * reads the parsed list back under the same key constant, so the key in defineProperties and the
 * key in the constructor must stay identical.
 */
package com.paypal.android.foundation.issuance.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class IssuanceTokensResult extends DataObject {
    private final List<IssuanceToken> issuanceTokens;

    public static class IssuanceTokensResultPropertySet extends PropertySet {
        public static final String KEY_IssuanceTokensResult_issuanceTokens = "issuanceTokens";

        @Override // com.paypal.android.foundation.core.model.PropertySet
        public void defineProperties() {
            super.defineProperties();
            // The list is required, each element is parsed as an IssuanceToken model, and it is
            // checked by the validator list from IssuanceTokenValidator.
            addProperty(Property.listProperty(KEY_IssuanceTokensResult_issuanceTokens, IssuanceToken.class, PropertyTraits.traits().required(), IssuanceTokenValidator.createValidators()));
        }
    }

    protected IssuanceTokensResult(JSONObject jSONObject, ParsingContext parsingContext) {
        super(jSONObject, parsingContext);
        // This read comes after super(), which is where the JSON is parsed. The raw List cast
        // relies on the element class declared for this key in defineProperties.
        this.issuanceTokens = (List) getObject(IssuanceTokensResultPropertySet.KEY_IssuanceTokensResult_issuanceTokens);
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getPropertySetClass() {
        return IssuanceTokensResultPropertySet.class;
    }

    @Override // com.paypal.android.foundation.core.model.DataObject
    public Class getMutableClass() {
        // Returns null, so no mutable counterpart class is declared for this result.
        return null;
    }
}
