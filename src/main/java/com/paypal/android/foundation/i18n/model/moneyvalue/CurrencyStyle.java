/*
 * Holds one parsed currency style made of five strings: code, international, plural, separator and
 * symbol. The constructor copies each into a final field. CountryCurrencyStyle embeds one of these
 * under its currencyStyles key, and the nested property set here marks every field required.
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

public class CurrencyStyle extends DataObject {

    protected CurrencyStyle(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        // This check runs after super(...) because Java requires the super call first, so the
        // parent has already received the JSON object.
        Validator.requireNonNull(jsonObject);
        code = getString(CurrencyStylePropertySet.KEY_code);
        international = getString(CurrencyStylePropertySet.KEY_international);
        plural = getString(CurrencyStylePropertySet.KEY_plural);
        separator = getString(CurrencyStylePropertySet.KEY_separator);
        symbol = getString(CurrencyStylePropertySet.KEY_symbol);
    }

    @Override
    public Class getPropertySetClass() {
        return CurrencyStylePropertySet.class;
    }

    /**
     * Returns null like the other model classes in this package, naming no mutable variant.
     */
    @Override
    public Class getMutableClass() {
        return null;
    }
    
    @JsonName(CurrencyStylePropertySet.KEY_code)
    private final String code;
    
    @JsonName(CurrencyStylePropertySet.KEY_international)
    private final String international;
    
    @JsonName(CurrencyStylePropertySet.KEY_plural)
    private final String plural;
    
    @JsonName(CurrencyStylePropertySet.KEY_separator)
    private final String separator;
    
    @JsonName(CurrencyStylePropertySet.KEY_symbol)
    private final String symbol;

    public static class CurrencyStylePropertySet extends PropertySet {
        public static final String KEY_code = "code";
        public static final String KEY_international = "international";
        public static final String KEY_plural = "plural";
        public static final String KEY_separator = "separator";
        public static final String KEY_symbol = "symbol";

        /**
         * All five properties use the same required, built traits and a null final argument. A
         * sixth field would need an entry here as well as a key, a field and a getString call.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.string(KEY_code,
                    PropertyTraits.builder().required()
                    .build(), null));
            addProperty(Property.string(KEY_international,
                    PropertyTraits.builder().required()
                    .build(), null));
            addProperty(Property.string(KEY_plural,
                    PropertyTraits.builder().required()
                    .build(), null));
            addProperty(Property.string(KEY_separator,
                    PropertyTraits.builder().required()
                    .build(), null));
            addProperty(Property.string(KEY_symbol,
                    PropertyTraits.builder().required()
                    .build(), null));
        }
    }
}
