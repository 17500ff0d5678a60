/*
 * Reads one element of a coarse address definition from a JSON object into seven final fields. The
 * nested CoarseAddressElementPropertySet gives the JSON keys, their types and their traits, and
 * "field" is the only required key. getPropertySetClass hands that set to the DataObject base. The
 * constructor then reads each value by the same key constants. Each field's @JsonKey names the key
 * it was read from, so changing a key constant changes both the annotation and the lookup.
 */
package com.paypal.android.foundation.i18n.model.address;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import o.JsonKey;
import o.JsonValidator;

import org.json.JSONObject;

public class DefinedCoarseAddressElement extends DataObject {

    protected DefinedCoarseAddressElement(final JSONObject json, final ParsingContext parsingContext) {
        super(json, parsingContext);
        // Validation runs before any of the getters below, so the JSON is checked before a field
        // is filled.
        JsonValidator.validate(json);

        field = getString(CoarseAddressElementPropertySet.KEY_field);
        value = getString(CoarseAddressElementPropertySet.KEY_value);
        prefix = getString(CoarseAddressElementPropertySet.KEY_prefix);
        casing = getString(CoarseAddressElementPropertySet.KEY_casing);
        // The typed getters must match the property kinds declared in defineProperties: getInt for
        // the intProperty and getBoolean for the booleanProperty.
        maxLength = getInt(CoarseAddressElementPropertySet.KEY_maxLength);
        validationPattern = getString(CoarseAddressElementPropertySet.KEY_validationPattern);
        required = getBoolean(CoarseAddressElementPropertySet.KEY_required);
    }

    @Override
    public Class<? extends PropertySet> getPropertySetClass() {
        return CoarseAddressElementPropertySet.class;
    }

    @Override
    public Class<? extends DataObject> getMutableClass() {
        // No mutable class is given for this model. All its fields are final and are assigned only
        // in the constructor.
        return null;
    }

    @JsonKey(
            value = CoarseAddressElementPropertySet.KEY_field
    )
    private final String field;

    @JsonKey(
            value = CoarseAddressElementPropertySet.KEY_value
    )
    private final String value;

    @JsonKey(
            value = CoarseAddressElementPropertySet.KEY_prefix
    )
    private final String prefix;
    @JsonKey(
            value = CoarseAddressElementPropertySet.KEY_casing
    )
    private final String casing;
    @JsonKey(
            value = CoarseAddressElementPropertySet.KEY_maxLength
    )
    private final int maxLength;
    @JsonKey(
            value = CoarseAddressElementPropertySet.KEY_validationPattern
    )
    private final String validationPattern;
    @JsonKey(
            value = CoarseAddressElementPropertySet.KEY_required
    )
    private final boolean required;

    public static class CoarseAddressElementPropertySet extends PropertySet {
        public static final String KEY_field = "field";
        public static final String KEY_prefix = "prefix";
        public static final String KEY_value = "value";
        public static final String KEY_casing = "casing";
        public static final String KEY_maxLength = "maxLength";
        public static final String KEY_validationPattern = "validationPattern";
        public static final String KEY_required = "required";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // Only field is declared required. The other six keys are declared optional.
            addProperty(Property.stringProperty(KEY_field, PropertyTraits.traits().required(), null));
            addProperty(Property.stringProperty(KEY_value, PropertyTraits.traits().optional(), null));
            addProperty(Property.stringProperty(KEY_prefix, PropertyTraits.traits().optional(), null));
            addProperty(Property.stringProperty(KEY_casing, PropertyTraits.traits().optional(), null));
            addProperty(Property.intProperty(KEY_maxLength, PropertyTraits.traits().optional(), null));
            addProperty(Property.stringProperty(KEY_validationPattern, PropertyTraits.traits().optional(), null));
            addProperty(Property.booleanProperty(KEY_required, PropertyTraits.traits().optional(), null));
        }
    }
}
