/*
 * Parses the required currency list into Currency entries and keeps it in a final field.
 * CurrencyFormat takes one instance through setLocaleCurrency.
 */
package com.paypal.android.foundation.i18n.model.moneyvalue;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import common.JsonName;
import common.Validator;

import org.json.JSONObject;

public class LocaleCurrency extends DataObject {

    protected LocaleCurrency(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        Validator.requireNonNull(jsonObject);
        // Unchecked cast, whose element type follows the listOf declaration with Currency.class in
        // the property set below.
        currency = (List<Currency>) getFieldValue(LocaleCurrencyPropertySet.KEY_currency);
    }

    @Override
    public Class getPropertySetClass() {
        return LocaleCurrencyPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @JsonName(LocaleCurrencyPropertySet.KEY_currency)
    private final List<Currency> currency;

    public static class LocaleCurrencyPropertySet extends PropertySet {
        public static final String KEY_currency = "currency";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.listOf(KEY_currency, Currency.class,
                    PropertyTraits.builder().required(), null));
        }
    }
}
