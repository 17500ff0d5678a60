/*
 * Models a single name and value pair of strings that belongs to a Treatment. The constructor
 * reads both with the inherited string accessor, under the keys that the nested property set
 * registers, and both are declared required.
 */
package com.paypal.android.foundation.paypalcore.experiments.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * Model Object for TreatmentFactor data Object.
 */
public class TreatmentFactor extends DataObject {
    private final String name;
    private final String value;

    protected TreatmentFactor(JSONObject json, ParsingContext ctx) {
        super(json, ctx);
        // Both reads use the same constants that initProperties registers, so renaming a key means
        // changing only the constant.
        this.name = getString(TreatmentFactorPropertySet.KEY_TreatmentFactor_name);
        this.value = getString(TreatmentFactorPropertySet.KEY_TreatmentFactor_value);
    }

    @Override
    public Class getPropertySetClass() {
        return TreatmentFactorPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        // Returns null, so no mutable counterpart class is named for this model.
        return null;
    }

    public static class TreatmentFactorPropertySet extends PropertySet {
        public static final String KEY_TreatmentFactor_name = "name";
        public static final String KEY_TreatmentFactor_value = "value";

        @Override
        public void initProperties() {
            super.initProperties();
            // Both properties use fully built required traits, so this model has no optional
            // field, unlike the factors list in Treatment.
            addProperty(Property.createString(KEY_TreatmentFactor_name, PropertyTraits.builder().required().build(), null));
            addProperty(Property.createString(KEY_TreatmentFactor_value, PropertyTraits.builder().required().build(), null));
        }
    }
}
