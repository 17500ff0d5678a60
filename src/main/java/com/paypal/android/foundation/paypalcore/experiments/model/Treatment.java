/*
 * Models the treatment that an experiment assigns: a required integer id, a required name and an
 * optional list of TreatmentFactor entries. The constructor reads each value through inherited
 * accessors keyed by the constants in the nested property set, which also names the element class
 * of the list.
 */
package com.paypal.android.foundation.paypalcore.experiments.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Model Object for Treatment data object inside model Experiment
 */
public class Treatment extends DataObject {
    private final int id;
    private final String name;
    private final List<TreatmentFactor> treatmentFactors;

    protected Treatment(JSONObject json, ParsingContext ctx) {
        super(json, ctx);
        this.id = getInt(TreatmentPropertySet.KEY_Treatment_id);
        this.name = getString(TreatmentPropertySet.KEY_Treatment_name);

        // The list is cast unchecked; its elements are TreatmentFactor objects because the factors
        // property is declared with that class.
        List tempList = (List) getObject(TreatmentPropertySet.KEY_Treatment_factors);
        // When the JSON has no factors, the field becomes an empty ArrayList, so treatmentFactors
        // is never null.
        this.treatmentFactors = tempList == null ? new ArrayList<TreatmentFactor>() : tempList;
    }

    @Override
    public Class getPropertySetClass() {
        return TreatmentPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class TreatmentPropertySet extends PropertySet {
        public static final String KEY_Treatment_id = "id";
        public static final String KEY_Treatment_name = "name";
        public static final String KEY_Treatment_factors = "factors";

        @Override
        public void initProperties() {
            super.initProperties();
            // The id and name are marked required while factors is optional, which is why only
            // factors gets the null fallback in the constructor.
            addProperty(Property.createInt(KEY_Treatment_id, PropertyTraits.builder().required(), null));
            addProperty(Property.createString(KEY_Treatment_name, PropertyTraits.builder().required().build(), null));
            addProperty(Property.createList(KEY_Treatment_factors, TreatmentFactor.class, PropertyTraits.builder().optional(), null));
        }
    }
}
