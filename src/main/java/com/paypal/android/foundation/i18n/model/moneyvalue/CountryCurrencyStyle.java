/*
 * Parses one entry that pairs a locale string and a device-locale string with a nested
 * CurrencyStyle object. The constructor copies the two strings and the nested object into final
 * fields, and the nested property set declares all three as required.
 * CountryCurrencyStyleCollection gathers these instances into a list.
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

public class CountryCurrencyStyle extends DataObject {

    protected CountryCurrencyStyle(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);

        Validator.requireNonNull(jsonObject);
        locale = getString(CountryCurrencyStylePropertySet.KEY_locale);
        deviceLocale = getString(CountryCurrencyStylePropertySet.KEY_deviceLocale);
        // The cast to CurrencyStyle follows from the Property.object declaration with
        // CurrencyStyle.class under the same key. The key name is plural, but it holds a single
        // object.
        currencyStyle = (CurrencyStyle) getFieldValue(CountryCurrencyStylePropertySet.KEY_currencyStyles);
    }

    @Override
    public Class getPropertySetClass() {
        return CountryCurrencyStylePropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
    
    @JsonName(CountryCurrencyStylePropertySet.KEY_locale)
    private final String locale;
    @JsonName(CountryCurrencyStylePropertySet.KEY_deviceLocale)
    private final String deviceLocale;
    @JsonName(CountryCurrencyStylePropertySet.KEY_currencyStyles)
    private final CurrencyStyle currencyStyle;

    public static class CountryCurrencyStylePropertySet extends PropertySet {
        public static final String KEY_locale = "locale";
        public static final String KEY_deviceLocale = "deviceLocale";
        public static final String KEY_currencyStyles = "currencyStyles";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.string(KEY_locale,
                    PropertyTraits.builder().required()
                    .build(), null));
            addProperty(Property.string(KEY_deviceLocale, 
                    PropertyTraits.builder().required()
                    .build(), null));
            addProperty(Property.object(
                    KEY_currencyStyles, CurrencyStyle.class,
                    PropertyTraits.builder().required(), null));
        }
    }
}
