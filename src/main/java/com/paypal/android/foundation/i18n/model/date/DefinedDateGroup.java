/*
 * Wraps the date section of a JSON payload and returns its patterns and labels as
 * DefinedDatePatterns and DefinedDateLabels through two getters. Both values come from field
 * initializers, not from the constructor body. DefinedDateGroupPropertySet declares both keys as
 * required objectProperty entries of those two classes.
 */
package com.paypal.android.foundation.i18n.model.date;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import o.JsonKey;

import org.json.JSONObject;

public class DefinedDateGroup extends DataObject {
    protected DefinedDateGroup(final JSONObject json, final ParsingContext parsingContext) {
        // The field initializers below run right after this super call returns, so their getObject
        // lookups happen after the DataObject constructor has run. Nothing else in the constructor
        // touches the fields.
        super(json, parsingContext);
    }

    @Override
    public Class<? extends PropertySet> getPropertySetClass() {
        return DefinedDateGroupPropertySet.class;
    }

    public DefinedDatePatterns getDatePatterns() {
        return datePatterns;
    }

    public DefinedDateLabels getDateLabels() {
        return dateLabels;
    }

    @Override
    public Class<? extends DataObject> getMutableClass() {
        return null;
    }

    @JsonKey(
            value = DefinedDateGroupPropertySet.KEY_DefinedDateGroup_patterns
    )
    private final DefinedDatePatterns datePatterns = getObject(DefinedDateGroupPropertySet.KEY_DefinedDateGroup_patterns);

    @JsonKey(
            value = DefinedDateGroupPropertySet.KEY_DefinedDateGroup_labels
    )
    private final DefinedDateLabels dateLabels = getObject(DefinedDateGroupPropertySet.KEY_DefinedDateGroup_labels);

    public static class DefinedDateGroupPropertySet extends PropertySet {
        public static final String KEY_DefinedDateGroup_patterns = "patterns";
        public static final String KEY_DefinedDateGroup_labels = "labels";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // objectProperty names DefinedDatePatterns and DefinedDateLabels as the classes for
            // the two nested objects. These match the field types that the getters return.
            addProperty(Property.objectProperty(KEY_DefinedDateGroup_patterns,
                    DefinedDatePatterns.class,
                    PropertyTraits.traits().required(), null));
            addProperty(Property.objectProperty(KEY_DefinedDateGroup_labels,
                    DefinedDateLabels.class,
                    PropertyTraits.traits().required(), null));
        }
    }
}
