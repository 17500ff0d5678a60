/*
 * Models a response that holds a required list of ExperimentCollection objects under the
 * "collections" key. getExperimentCollectionList hands out that list, which fits the input of
 * ExperimentsCache.updateCollections: that method skips a null or empty list and otherwise stores
 * each collection by its page name.
 */
package com.paypal.android.foundation.paypalcore.experiments.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

/**
 * Model object holding a list of experiment collections
 */
public class ExperimentCollectionResult extends DataObject {
    private final List<ExperimentCollection> experimentCollectionList;

    protected ExperimentCollectionResult(JSONObject json, ParsingContext ctx) {
        super(json, ctx);
        // Unlike the optional lists in the other models, no empty-list fallback is applied here,
        // since the property is declared required.
        this.experimentCollectionList = (List) getObject(ExperimentsListResultPropertySet.KEY_ExperimentCollectionResult_collections);
    }

    @Override
    public Class getPropertySetClass() {
        return ExperimentsListResultPropertySet.class;
    }

    /**
     * Returns the same list instance this object holds, not a copy, so a caller's changes to it
     * are seen here.
     */
    public List<ExperimentCollection> getExperimentCollectionList() {
        return experimentCollectionList;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class ExperimentsListResultPropertySet extends PropertySet {
        public static final String KEY_ExperimentCollectionResult_collections = "collections";

        @Override
        public void initProperties() {
            super.initProperties();
            addProperty(Property.createList(KEY_ExperimentCollectionResult_collections, ExperimentCollection.class, PropertyTraits.builder().required().build(), null));
        }
    }
}
