package com.paypal.android.foundation.i18n.model.server;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.i18n.model.moneyvalue.CountryCurrencyStyleCollection;
import com.paypal.android.foundation.i18n.model.moneyvalue.LocaleCurrency;

import org.json.JSONObject;

/**
 * A java object representing all the currency related content.
 *
 * Currency content consists of a {@link com.paypal.android.foundation.i18n.model.moneyvalue.CountryCurrencyStyleCollection} and
 * a {@link com.paypal.android.foundation.i18n.model.moneyvalue.LocaleCurrency}.
 */
public class DefinedCurrencyContent extends DataObject {
    /**
     * Read after the parent constructor has parsed the JSON. The "country" and "locale" literals
     * must stay equal to the keys declared in DefinedCurrencyContentPropertySet.
     */
    private CountryCurrencyStyleCollection currencyCountry = (CountryCurrencyStyleCollection) getProperty("country");

    /**
     * The "locale" entry holds the locale currency. The "country" entry holds the style
     * collection.
     */
    private LocaleCurrency localeCurrency = (LocaleCurrency) getProperty("locale");

    /**
     * Overriding method. Gets the Property Set associated with this {@link DefinedCurrencyContent} object.
     * 
     */
    @Override
    public Class getPropertySetClass() {
        // Gives the parser the key and type table for this object.
        return DefinedCurrencyContentPropertySet.class;
    }

    /**
     * Constructor. Builds a {@link DefinedCurrencyContent} object from a JSON representation.
     * 
     * @param jsonObject an obligatory JSON representation
     * @param parsingContext an obligatory parsing context
     */
    protected DefinedCurrencyContent(JSONObject jsonObject, ParsingContext parsingContext) {
        // The parent parses the JSON before the fields are initialized.
        super(jsonObject, parsingContext);
    }

    /**
     * Gets this object's {@link LocaleCurrency}.
     * 
     * @return The {@link LocaleCurrency} object associated with this object
     */
    public LocaleCurrency getLocaleCurrency() {
        return this.localeCurrency;
    }

    /**
     * Gets this object's {@link CountryCurrencyStyleCollection}.
     * 
     * @return The {@link CountryCurrencyStyleCollection} object associated with this object
     */
    public CountryCurrencyStyleCollection getCurrencyCountry() {
        return this.currencyCountry;
    }

    /**
     * Overriding method. Gets the mutable inner class associated with this {@link DefinedCurrencyContent} object.
     * This object has no inner mutable class.
     * 
     * @return null
     */
    @Override
    public Class getMutableClass() {
        // Null means this object has no mutable form.
        return null;
    }

    /**
     * An inner class defining the set of this {@link DefinedCurrencyContent} properties.
     */
    public static class DefinedCurrencyContentPropertySet extends PropertySet {
        /** The key corresponding to the country of this {@link DefinedCurrencyContent}. */
        public static final String KEY_DefinedCurrencyContent_country = "country";

        /** The key corresponding to the locale of this {@link DefinedCurrencyContent}. */
        public static final String KEY_DefinedCurrencyContent_locale = "locale";

        /**
         * Defines the set of the {@link DefinedCurrencyContent}'s property keys.
         */
        @Override
        public void defineProperties() {
            // Keep the parent's properties before adding the country and locale entries.
            super.defineProperties();

            // Both keys are mandatory with no default. They are parsed into the nested types given
            // here.
            addProperty(Property.create(KEY_DefinedCurrencyContent_country, CountryCurrencyStyleCollection.class,
                    PropertyTraits.traits().mandatory(), null));
            addProperty(Property.create(KEY_DefinedCurrencyContent_locale, LocaleCurrency.class,
                    PropertyTraits.traits().mandatory(), null));
        }
    }
}
