/*
 * Describes one currency parsed from JSON: a code, a symbol, a count of digits and a display name.
 * The constructor copies each of these into a final field. LocaleCurrency holds a list of these
 * entries.
 */
package com.paypal.android.foundation.i18n.model.moneyvalue;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.JsonName;
import common.Validator;

import org.json.JSONObject;

public class Currency extends DataObject {

    protected Currency(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        Validator.requireNonNull(jsonObject);
        code = getString(CurrencyPropertySet.KEY_code);
        symbol = getString(CurrencyPropertySet.KEY_symbol);
        // digits is an Integer rather than an int. Its property is declared without traits, so it
        // is the one field the property set does not mark required.
        digits = getInteger(CurrencyPropertySet.KEY_digits);
        displayName = getString(CurrencyPropertySet.KEY_displayName);
    }

    @Override
    public Class getPropertySetClass() {
        return CurrencyPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
    
    @JsonName(CurrencyPropertySet.KEY_code)
    private final String code;
    
    @JsonName(CurrencyPropertySet.KEY_symbol)
    private final String symbol;
    
    @JsonName(CurrencyPropertySet.KEY_digits)
    private final Integer digits;
    
    @JsonName(CurrencyPropertySet.KEY_displayName)
    private final String displayName;

    public static class CurrencyPropertySet extends PropertySet {
        public static final String KEY_code = "code";
        public static final String KEY_symbol = "symbol";
        public static final String KEY_digits = "digits";
        public static final String KEY_displayName = "displayName";

        /**
         * The three string properties chain required(), build() and immutable(). digits gets only
         * its key and a null argument.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.string(KEY_code,
                    PropertyTraits.builder().required()
                        .build().immutable(), null));
            addProperty(Property.string(KEY_symbol, 
                    PropertyTraits.builder().required()
                        .build().immutable(), null));
            addProperty(Property.integer(KEY_digits, null));
            addProperty(Property.string(KEY_displayName,
                    PropertyTraits.builder().required()
                        .build().immutable(), null));
        }
    }
}
