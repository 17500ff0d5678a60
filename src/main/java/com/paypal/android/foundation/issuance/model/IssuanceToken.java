/*
 * Models an issuance token parsed from JSON: an id, a token number, a tokenized value, and a state
 * and product name that are each converted to an enum by their own translator. The nested property
 * set marks all five keys mandatory. The final fields are filled in declaration order once the
 * superclass constructor returns.
 */
package com.paypal.android.foundation.issuance.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class IssuanceToken extends DataObject {
    private final String id = getString("id");
    private final String tokenNumber = getString("tokenNumber");
    /**
     * tokenState is produced by IssuanceTokenStatePropertyTranslator, so this cast relies on that
     * translator returning IssuanceTokenState values.
     */
    private final IssuanceTokenState tokenState = (IssuanceTokenState) getProperty("tokenState");
    private final String tokenizedValue = getString("tokenizedValue");
    private final IssuanceTokenProductName productName = (IssuanceTokenProductName) getProperty("productName");
    /**
     * name is derived from productName during construction. Field initializers run top to bottom,
     * so productName must stay declared above this line; moving this line above it would read the
     * field while it is still null.
     */
    private final String name = productName.name();

    public static class IssuanceTokenPropertySet extends PropertySet {
        public static final String KEY_IssuanceToken_id = "id";
        public static final String KEY_IssuanceToken_tokenNumber = "tokenNumber";
        public static final String KEY_IssuanceToken_tokenState = "tokenState";
        public static final String KEY_IssuanceToken_tokenizedValue = "tokenizedValue";
        public static final String KEY_IssuanceToken_productName = "productName";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.createString(KEY_IssuanceToken_id, PropertyTraits.traits().mandatory(), null));
            addProperty(Property.createString(KEY_IssuanceToken_tokenNumber, PropertyTraits.traits().mandatory(),
                    null));
            addProperty(Property.createWithTranslator(KEY_IssuanceToken_tokenState,
                    new IssuanceTokenStatePropertyTranslator(), PropertyTraits.traits().mandatory(), null));
            addProperty(Property.createString(KEY_IssuanceToken_tokenizedValue, PropertyTraits.traits().mandatory(),
                    null));
            addProperty(Property.createWithTranslator(KEY_IssuanceToken_productName,
                    new IssuanceTokenProductNamePropertyTranslator(), PropertyTraits.traits().mandatory(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return IssuanceTokenPropertySet.class;
    }

    protected IssuanceToken(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
