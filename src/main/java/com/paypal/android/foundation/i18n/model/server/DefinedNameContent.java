package com.paypal.android.foundation.i18n.model.server;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.i18n.model.personname.DefinedCountryLanguageGroup;
import com.paypal.android.foundation.i18n.model.personname.DefinedPersonNameLabels;

import org.json.JSONObject;

/**
 * A java object representing all the person name related content.
 *
 * Person name content consists of a {@link com.paypal.android.foundation.i18n.model.personname.DefinedCountryLanguageGroup} and
 * a {@link com.paypal.android.foundation.i18n.model.personname.DefinedPersonNameLabels}.
 */
public class DefinedNameContent extends DataObject {
    /**
     * Read once the parent constructor has parsed the JSON. "country" and "locale" must match the
     * keys in DefinedNameContentPropertySet.
     */
    private DefinedCountryLanguageGroup countryLanguageGroup = (DefinedCountryLanguageGroup) getProperty("country");
    /**
     * The "locale" entry holds the person-name labels.
     */
    private DefinedPersonNameLabels personNameLabels = (DefinedPersonNameLabels) getProperty("locale");

    /**
     * Overriding method. Gets the Property Set associated with this {@link DefinedNameContent} object.
     * 
     */
    @Override
    public Class getPropertySetClass() {
        // Names the property table that drives parsing of the two nested groups.
        return DefinedNameContentPropertySet.class;
    }

    /**
     * Constructor. Builds a {@link DefinedNameContent} object from a JSON representation.
     * 
     * @param jsonObject an obligatory JSON representation
     * @param parsingContext an obligatory parsing context
     */
    protected DefinedNameContent(JSONObject jsonObject, ParsingContext parsingContext) {
        // The parent parses the JSON before these fields are set.
        super(jsonObject, parsingContext);
    }

    /**
     * Gets this object's {@link DefinedCountryLanguageGroup}.
     * 
     * @return The {@link DefinedCountryLanguageGroup} object associated with this object
     */
    public DefinedCountryLanguageGroup getCountryLanguageGroup() {
        return this.countryLanguageGroup;
    }

    /**
     * Gets this object's {@link DefinedPersonNameLabels}.
     * 
     * @return The {@link DefinedPersonNameLabels} object associated with this object
     */
    public DefinedPersonNameLabels getPersonNameLabels() {
        return this.personNameLabels;
    }

    /**
     * Overriding method. Gets the mutable inner class associated with this {@link DefinedNameContent} object.
     * This object has no inner mutable class.
     * 
     * @return null
     */
    @Override
    public Class getMutableClass() {
        // Null means there is no mutable form of this object.
        return null;
    }

    /**
     * An inner class defining the set of this {@link DefinedNameContent} properties.
     */
    public static class DefinedNameContentPropertySet extends PropertySet {
        /** The key corresponding to the country of this {@link DefinedNameContent}. */
        public static final String KEY_DefinedPersonNameContent_country = "country";

        /** The key corresponding to the locale of this {@link DefinedNameContent}. */
        public static final String KEY_DefinedPersonNameContent_locale = "locale";

        /**
         * Defines the set of the {@link DefinedNameContent}'s property keys.
         */
        @Override
        public void defineProperties() {
            // Keep the parent's properties, then add the two mandatory keys.
            super.defineProperties();

            // The country entry is parsed as a DefinedCountryLanguageGroup and the locale entry as
            // DefinedPersonNameLabels. Neither has a default.
            addProperty(Property.create(KEY_DefinedPersonNameContent_country, DefinedCountryLanguageGroup.class,
                    PropertyTraits.traits().mandatory(), null));
            addProperty(Property.create(KEY_DefinedPersonNameContent_locale, DefinedPersonNameLabels.class,
                    PropertyTraits.traits().mandatory(), null));
        }
    }
}
