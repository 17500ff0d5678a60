/*
 * Models one element of a name format: a required field name, an optional value and an optional
 * required flag. An instance is built for each entry of a format array and read through getString
 * and getBoolean into final fields.
 */
package com.paypal.android.foundation.i18n.model.personname;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.JsonName;

import org.json.JSONObject;

/**
 * Model class for a single person name element, parsed from JSON.
 */
public class DefinedPersonNameElement extends DataObject {
    public static class PersonNameElementPropertySet extends PropertySet {
        /* Info Type identifier */
        public static final String KEY_field = "field";
        public static final String KEY_value = "value";
        public static final String KEY_required = "required";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // field is the only required key, so value and required may both be missing from an
            // entry.
            addProperty(Property.stringProperty(KEY_field, PropertyTraits.traits().required().build(), null));
            addProperty(Property.stringProperty(KEY_value, PropertyTraits.traits().optional(), null));
            addProperty(Property.booleanProperty(KEY_required, PropertyTraits.traits().optional(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return PersonNameElementPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * Unlike the list and object models in this package, this class reads with the typed getString
     * and getBoolean rather than getProperty.
     */
    @JsonName(PersonNameElementPropertySet.KEY_field)
    private final String field = getString(PersonNameElementPropertySet.KEY_field);

    @JsonName(PersonNameElementPropertySet.KEY_value)
    private final String value = getString(PersonNameElementPropertySet.KEY_value);

    /**
     * Declared as Boolean rather than boolean, so it can hold null where a primitive would have to
     * take a default value.
     */
    @JsonName(PersonNameElementPropertySet.KEY_required)
    private final Boolean isRequired = getBoolean(PersonNameElementPropertySet.KEY_required);

    /**
     * The parsed values are in place before these final fields are assigned, because Java runs the
     * initializers after super returns.
     */
    protected DefinedPersonNameElement(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

}
