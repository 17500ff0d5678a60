/*
 * Issuer information for a card, holding a name and a product description. The public constructor
 * reads both by key and casts them to String. The package-private property set registers both keys
 * as read-only with no validators. getMutableClass returns null.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * Encapsulates a card's issuer information.
 */

public class CardIssuer extends DataObject {
    /**
     * Both fields are final, so they are set once in the constructor and cannot change afterwards.
     */
    private final String name;                        ///< Name of the card issuer
    private final String productDescription;          ///< BIN description

    //region boilerplate

    public CardIssuer(JSONObject jsonObject, ParsingContext parsingCtx) {
        super(jsonObject, parsingCtx);
        // The getObject results are cast to String, so each stored value must be a String or null,
        // or the cast throws ClassCastException.
        name = (String) getObject(CardIssuerPropertySet.KEY_CardIssuer_name);
        productDescription = (String) getObject(CardIssuerPropertySet.KEY_CardIssuer_productDescription);
    }

    @Override
    public Class getPropertySetClass() {
        return CardIssuerPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    static class CardIssuerPropertySet extends PropertySet {
        static final String KEY_CardIssuer_name = "name";
        static final String KEY_CardIssuer_productDescription = "productDescription";

        @Override
        public void initialize() {
            super.initialize();
            addProperty(Property.create(
                    KEY_CardIssuer_name,
                    PropertyTraits.create().readOnly(),
                    null));

            addProperty(Property.create(
                    KEY_CardIssuer_productDescription,
                    PropertyTraits.create().readOnly(),
                    null));
        }
    }
    //endregion
}
