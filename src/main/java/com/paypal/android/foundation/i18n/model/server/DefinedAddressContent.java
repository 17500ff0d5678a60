package com.paypal.android.foundation.i18n.model.server;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.i18n.model.address.DefinedAddressLabels;
import com.paypal.android.foundation.i18n.model.address.DefinedCountryAddressCoarseGroup;

import org.json.JSONObject;

/**
 * A java object representing all the address related content.
 *
 * Address content consists of a {@link com.paypal.android.foundation.i18n.model.address.DefinedCountryAddressCoarseGroup} and a {@link com.paypal.android.foundation.i18n.model.address.DefinedAddressLabels}.
 */
public class DefinedAddressContent extends DataObject {
    /**
     * Field initializers run after the DataObject constructor has parsed the JSON, so these reads
     * see parsed values. The literal keys must match the keys declared in
     * DefinedAddressContentPropertySet.
     */
    private DefinedCountryAddressCoarseGroup addressCountry = (DefinedCountryAddressCoarseGroup) getProperty("country");
    /**
     * The "locale" entry is read as the labels object, and "country" as the coarse group.
     */
    private DefinedAddressLabels addressLocale = (DefinedAddressLabels) getProperty("locale");

    /**
     * Overriding method. Gets the Property Set associated with this {@link DefinedAddressContent} object.
     * 
     */
    @Override
    public Class getPropertySetClass() {
        // Parsing uses this class to learn which keys exist and what type each value is.
        return DefinedAddressContentPropertySet.class;
    }

    /**
     * Constructor. Builds a {@link DefinedAddressContent} object from a JSON representation.
     * 
     * @param jsonObject an obligatory JSON representation
     * @param parsingContext an obligatory parsing context
     */
    protected DefinedAddressContent(JSONObject jsonObject, ParsingContext parsingContext) {
        // Parsing happens here, before the field initializers above run.
        super(jsonObject, parsingContext);
    }

    /**
     * Gets this object's {@link DefinedAddressLabels}.
     * 
     * @return The {@link DefinedAddressLabels} object associated with this object
     */
    public DefinedAddressLabels getAddressLocale() {
        return this.addressLocale;
    }

    /**
     * Gets this object's {@link DefinedCountryAddressCoarseGroup}.
     * 
     * @return The {@link DefinedCountryAddressCoarseGroup} object associated with this object
     */
    public DefinedCountryAddressCoarseGroup getAddressCountry() {
        return this.addressCountry;
    }

    /**
     * Overriding method. Gets the mutable inner class associated with this {@link DefinedAddressContent} object.
     * This object has no inner mutable class.
     * 
     * @return null
     */
    @Override
    public Class getMutableClass() {
        // Returning null means no mutable variant of this object is offered.
        return null;
    }

    /**
     * An inner class defining the set of this {@link DefinedAddressContent} properties.
     */
    public static class DefinedAddressContentPropertySet extends PropertySet {
        /** The key corresponding to the country of this {@link DefinedAddressContent}. */
        public static final String KEY_DefinedAddressContent_country = "country";

        /** The key corresponding to the locale of this {@link DefinedAddressContent}. */
        public static final String KEY_DefinedAddressContent_locale = "locale";

        /**
         * Defines the set of the {@link DefinedAddressContent}'s property keys.
         */
        @Override
        public void defineProperties() {
            // Call the parent first so that any properties it defines are kept alongside the two
            // added here.
            super.defineProperties();

            // Both entries are mandatory and have no default value. Each key's value is parsed as
            // the nested type named here.
            addProperty(Property.create(KEY_DefinedAddressContent_country, DefinedCountryAddressCoarseGroup.class,
                    PropertyTraits.traits().mandatory(), null));
            addProperty(Property.create(KEY_DefinedAddressContent_locale, DefinedAddressLabels.class,
                    PropertyTraits.traits().mandatory(), null));
        }
    }
}
