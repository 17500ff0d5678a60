/*
 * Models the experiments that belong to one page: a required page name, an optional list of
 * Experiment objects and an optional guid. The constructor reads each value by the keys that the
 * nested property set registers. getPageName supplies the key under which ExperimentsCache stores
 * the collection, where a newer collection for the same page replaces the older one unless the
 * older one disabled override.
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
 * Model object for the experiments of a single page
 */
public class ExperimentCollection extends DataObject {
    private final String pageName;
    private final List<Experiment> experiments;
    private final String guid;

    protected ExperimentCollection(JSONObject json, ParsingContext ctx) {
        super(json, ctx);
        this.pageName = getString(ExperimentCollectionPropertySet.KEY_ExperimentCollection_pageName);

        // The raw List is cast unchecked; its elements are Experiment objects only because the
        // property below is declared with Experiment.class.
        List tempList = (List) getObject(ExperimentCollectionPropertySet.KEY_ExperimentCollection_experiments);
        // A missing experiments list becomes an empty ArrayList, so the experiments field is never
        // null after construction.
        this.experiments = tempList == null ? new ArrayList<Experiment>() : tempList;
        this.guid = getString(ExperimentCollectionPropertySet.KEY_ExperimentCollection_guid);
    }

    @Override
    public Class getPropertySetClass() {
        return ExperimentCollectionPropertySet.class;
    }

    public String getPageName() {
        return pageName;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class ExperimentCollectionPropertySet extends PropertySet {
        public static final String KEY_ExperimentCollection_pageName = "pageName";
        public static final String KEY_ExperimentCollection_experiments = "experiments";
        public static final String KEY_ExperimentCollection_guid = "guid";

        @Override
        public void initProperties() {
            super.initProperties();
            // The page name is required because it keys the cache entry, while the experiments
            // list and the guid may both be absent.
            addProperty(Property.createString(KEY_ExperimentCollection_pageName, PropertyTraits.builder().required().build(), null));
            addProperty(Property.createList(KEY_ExperimentCollection_experiments, Experiment.class, PropertyTraits.builder().optional(), null));
            addProperty(Property.createString(KEY_ExperimentCollection_guid, PropertyTraits.builder().optional().build(), null));
        }
    }
}
