/*
 * Wraps the required countryCurrencyStyles list of CountryCurrencyStyle entries, which the
 * constructor reads once. CurrencyFormat stores one instance of it through
 * setCountryCurrencyStyleCollection as one of its readiness inputs.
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

public class CountryCurrencyStyleCollection extends DataObject {

    protected CountryCurrencyStyleCollection(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        Validator.requireNonNull(jsonObject);
        // Unchecked cast, whose element type comes from the listOf declaration with
        // CountryCurrencyStyle.class in the property set below.
        countryCurrencyStyles = (List<CountryCurrencyStyle>) getFieldValue(
                CountryCurrencyStylesPropertySet.KEY_countryCurrencyStyles);
    }

    @Override
    public Class getPropertySetClass() {
        return CountryCurrencyStylesPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @JsonName(CountryCurrencyStylesPropertySet.KEY_countryCurrencyStyles)
    private List<CountryCurrencyStyle> countryCurrencyStyles;

    public static class CountryCurrencyStylesPropertySet extends PropertySet {
        public static final String KEY_countryCurrencyStyles = "countryCurrencyStyles";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.listOf(KEY_countryCurrencyStyles, CountryCurrencyStyle.class,
                    PropertyTraits.builder().required(), null));
        }
    }
}
