package com.paypal.android.foundation.i18n.model.server;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.i18n.model.date.DefinedDateGroup;

import org.json.JSONObject;

/**
 * A java object representing all the date related content.
 *
 * Date content consists of a {@link com.paypal.android.foundation.i18n.model.date.DefinedDateGroup}.
 */
public class DefinedDateContent extends DataObject {
    /**
     * Only the "locale" key is used here. It must match KEY_DefinedDateContent_locale, and it is
     * read after the parent constructor has parsed the JSON.
     */
    private DefinedDateGroup dateGroup = (DefinedDateGroup) getProperty("locale");

    /**
     * Overriding method. Gets the Property Set associated with this {@link DefinedDateContent} object.
     * 
     */
    @Override
    public Class getPropertySetClass() {
        // Supplies the single-key property table used while parsing.
        return DefinedDateContentPropertySet.class;
    }

    /**
     * Constructor. Builds a {@link DefinedDateContent} object from a JSON representation.
     * 
     * @param jsonObject an obligatory JSON representation
     * @param parsingContext an obligatory parsing context
     */
    protected DefinedDateContent(JSONObject jsonObject, ParsingContext parsingContext) {
        // The JSON is parsed here, before dateGroup is assigned.
        super(jsonObject, parsingContext);
    }

    /**
     * Gets this object's {@link DefinedDateGroup}.
     * 
     * @return The {@link DefinedDateGroup} object associated with this object
     */
    public DefinedDateGroup getDateGroup() {
        return this.dateGroup;
    }

    /**
     * Overriding method. Gets the mutable inner class associated with this {@link DefinedDateContent} object.
     * This object has no inner mutable class.
     * 
     * @return null
     */
    @Override
    public Class getMutableClass() {
        // Null means there is no mutable variant.
        return null;
    }

    /**
     * An inner class defining the set of this {@link DefinedDateContent} properties.
     */
    public static class DefinedDateContentPropertySet extends PropertySet {
        /** The key corresponding to the locale of this {@link DefinedDateContent}. */
        public static final String KEY_DefinedDateContent_locale = "locale";

        /**
         * Defines the set of the {@link DefinedDateContent}'s property keys.
         */
        @Override
        public void defineProperties() {
            // Parent properties are defined first. Only one mandatory key is added after them.
            super.defineProperties();

            addProperty(Property.create(KEY_DefinedDateContent_locale, DefinedDateGroup.class,
                    PropertyTraits.traits().mandatory(), null));
        }
    }
}
