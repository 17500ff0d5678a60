/*
 * Wraps a sync response whose required status key holds a list of DataSync entries. Each entry is
 * parsed through DataSync's own property set.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class DataSyncResult extends DataObject {

    private final List<DataSync> mStatus;

    @Override
    public Class getPropertySetClass() {
        return DataSyncResult.DataSyncResultPropertySet.class;
    }

    public DataSyncResult(JSONObject data, ParsingContext context) {
        super(data, context);
        // The unchecked cast assumes getObject returns the list built for the status property
        // registered below, whose element class is DataSync.
        this.mStatus = (List<DataSync>) getObject("status");
    }

    @Override
    public Class getMutableClass() {
        return null;
    }


    public static class DataSyncResultPropertySet extends PropertySet {
        @Override
        public void registerProperties() {
            super.registerProperties();
            // newListProperty together with asList() declares status as a JSON array of DataSync
            // objects.
            addProperty(Property.newListProperty("status", DataSync.class, PropertyTraits.traits()
                    .required()
                    .asList(), null));
        }

    }
}
