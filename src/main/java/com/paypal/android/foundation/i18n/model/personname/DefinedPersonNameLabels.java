/*
 * Holds the labels shown beside person name inputs: a required given-name label plus optional
 * middle-name, surname and optional-field labels. The property set lists the four JSON keys and
 * DataObject receives the JSON in its constructor. Final String fields then read each key with
 * getString. PersonNameFormat keeps one instance of this class alongside the country's format
 * group.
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
 * Model class for the person name field labels, parsed from JSON.
 */

public class DefinedPersonNameLabels extends DataObject {
    /**
     * Its name differs from the class, but it is the set that getPropertySetClass returns below.
     */
    public static class LocaleNamePropertySet extends PropertySet {
        /* Info Type identifier */
        public static final String KEY_givenNameLabel = "givenNameLabel";
        public static final String KEY_middleNameLabel = "middleNameLabel";
        public static final String KEY_surnameLabel = "surnameLabel";
        public static final String KEY_optionalLabel = "optionalLabel";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // Only the given-name label is required. The other three keys are registered in a
            // different order from their declarations.
            addProperty(Property.stringProperty(KEY_givenNameLabel, PropertyTraits.traits().required(), null));
            addProperty(Property.stringProperty(KEY_middleNameLabel, PropertyTraits.traits().optional(), null));
            addProperty(Property.stringProperty(KEY_optionalLabel, PropertyTraits.traits().optional(), null));
            addProperty(Property.stringProperty(KEY_surnameLabel, PropertyTraits.traits().optional(), null));
        }
    }

    /**
     * Links this model to LocaleNamePropertySet for parsing.
     */
    @Override
    public Class getPropertySetClass() {
        return LocaleNamePropertySet.class;
    }

    /**
     * Returns null, so no mutable variant is declared.
     */
    @Override
    public Class getMutableClass() {
        return null;
    }

    @JsonName(LocaleNamePropertySet.KEY_givenNameLabel)
    private final String givenNameLabel = getString(LocaleNamePropertySet.KEY_givenNameLabel);

    @JsonName(LocaleNamePropertySet.KEY_middleNameLabel)
    private final String middleNameLabel = getString(LocaleNamePropertySet.KEY_middleNameLabel);

    /**
     * Kept separate from the name labels; it is one of the three optional keys.
     */
    @JsonName(LocaleNamePropertySet.KEY_optionalLabel)
    private final String optionalLabel = getString(LocaleNamePropertySet.KEY_optionalLabel);

    @JsonName(LocaleNamePropertySet.KEY_surnameLabel)
    private final String surnameLabel = getString(LocaleNamePropertySet.KEY_surnameLabel);

    /**
     * The final fields above are filled after this super call returns.
     */
    protected DefinedPersonNameLabels(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
    }

}
