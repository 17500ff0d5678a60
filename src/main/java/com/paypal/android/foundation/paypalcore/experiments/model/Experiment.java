/*
 * Models one experiment parsed from JSON: an integer id plus an optional nested Treatment. The
 * constructor reads both values through inherited accessors, using the keys that the nested
 * property set registers, so a key renamed in one place must be renamed in the other.
 */
package com.paypal.android.foundation.paypalcore.experiments.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * Model Object class for Experiment data object
 */
public class Experiment extends DataObject {
    private final int id;
    private final Treatment treatment;

    protected Experiment(JSONObject json, ParsingContext ctx) {
        super(json, ctx);
        this.id = getInt(ExperimentPropertySet.KEY_Experiment_id);
        // The treatment property is declared optional, so this field may be null when the JSON
        // carries no treatment.
        this.treatment = (Treatment) getObject(ExperimentPropertySet.KEY_Experiment_treatment);
    }

    @Override
    public Class getPropertySetClass() {
        return ExperimentPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class ExperimentPropertySet extends PropertySet {
        public static final String KEY_Experiment_id = "id";
        public static final String KEY_Experiment_treatment = "treatment";

        @Override
        public void initProperties() {
            super.initProperties();
            addProperty(Property.createInt(KEY_Experiment_id, null));
            addProperty(Property.createObject(KEY_Experiment_treatment, Treatment.class, PropertyTraits.builder().optional(), null));
        }
    }
}
