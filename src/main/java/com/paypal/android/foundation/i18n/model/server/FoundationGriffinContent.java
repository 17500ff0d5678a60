package com.paypal.android.foundation.i18n.model.server;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * A java object representing all the Foundation Griffin related content.
 *
 * Foundation Griffin content consists of a {@link DefinedCurrencyContent}, a {@link DefinedAddressContent},
 * a {@link DefinedNameContent} and a {@link DefinedDateContent}.
 */
public class FoundationGriffinContent extends DataObject {
    /**
     * Each nested content object is read after the parent constructor has parsed the JSON. The
     * keys "currency", "address", "name" and "date" must match
     * FoundationGriffinContentPropertySet.
     */
    private DefinedCurrencyContent currencyContent = (DefinedCurrencyContent) getProperty("currency");

    private DefinedAddressContent addressContent = (DefinedAddressContent) getProperty("address");

    /**
     * The "name" key maps to the person-name content.
     */
    private DefinedNameContent personNameContent = (DefinedNameContent) getProperty("name");

    private DefinedDateContent dateContent = (DefinedDateContent) getProperty("date");

    /**
     * Overriding method. Gets the Property Set associated with this {@link FoundationGriffinContent} object.
     * 
     */
    @Override
    public Class getPropertySetClass() {
        // This table makes each top-level key parse into its nested content class.
        return FoundationGriffinContentPropertySet.class;
    }

    /**
     * Constructor. Builds a {@link FoundationGriffinContent} object from a JSON representation.
     * 
     * @param jsonObject an obligatory JSON representation
     * @param parsingContext an obligatory parsing context
     */
    protected FoundationGriffinContent(JSONObject jsonObject, ParsingContext parsingContext) {
        // The JSON is parsed here, and each nested object is built through its own property set.
        super(jsonObject, parsingContext);
    }

    /**
     * Gets this object's {@link DefinedDateContent}.
     * 
     * @return The {@link DefinedDateContent} object associated with this object
     */
    public DefinedDateContent getDateContent() {
        return this.dateContent;
    }

    /**
     * Gets this object's {@link DefinedAddressContent}.
     * 
     * @return The {@link DefinedAddressContent} object associated with this object
     */
    public DefinedAddressContent getAddressContent() {
        return this.addressContent;
    }

    /**
     * Gets this object's {@link DefinedCurrencyContent}.
     * 
     * @return The {@link DefinedCurrencyContent} object associated with this object
     */
    public DefinedCurrencyContent getCurrencyContent() {
        return this.currencyContent;
    }

    /**
     * Overriding method. Gets the mutable inner class associated with this {@link FoundationGriffinContent} object.
     * This object has no inner mutable class.
     * 
     * @return null
     */
    @Override
    public Class getMutableClass() {
        // Null means no mutable variant is offered.
        return null;
    }

    /**
     * Gets this object's {@link DefinedNameContent}.
     * 
     * @return the {@link DefinedNameContent} object associated with this object
     */
    public DefinedNameContent getPersonNameContent() {
        return this.personNameContent;
    }

    /**
     * An inner class defining the set of this {@link FoundationGriffinContent} properties.
     */
    public static class FoundationGriffinContentPropertySet extends PropertySet {
        /** The key corresponding to the currency of this {@link FoundationGriffinContent}. */
        public static final String KEY_FoundationGriffinContent_currency = "currency";

        /** The key corresponding to the address of this {@link FoundationGriffinContent}. */
        public static final String KEY_FoundationGriffinContent_address = "address";

        /** The key corresponding to the name of this {@link FoundationGriffinContent}. */
        public static final String KEY_FoundationGriffinContent_name = "name";

        /** The key corresponding to the date of this {@link FoundationGriffinContent}. */
        public static final String KEY_FoundationGriffinContent_date = "date";

        /**
         * Defines the set of the {@link FoundationGriffinContent}'s property keys.
         */
        @Override
        public void defineProperties() {
            // Parent properties first. The four keys added below are all mandatory and have no
            // defaults.
            super.defineProperties();

            // Each entry is parsed as the nested content type named beside it.
            addProperty(Property.create(KEY_FoundationGriffinContent_currency, DefinedCurrencyContent.class,
                    PropertyTraits.traits().mandatory(), null));
            addProperty(Property.create(KEY_FoundationGriffinContent_address, DefinedAddressContent.class,
                    PropertyTraits.traits().mandatory(), null));
            addProperty(Property.create(KEY_FoundationGriffinContent_name, DefinedNameContent.class,
                    PropertyTraits.traits().mandatory(), null));
            addProperty(Property.create(KEY_FoundationGriffinContent_date, DefinedDateContent.class,
                    PropertyTraits.traits().mandatory(), null));
        }
    }
}
