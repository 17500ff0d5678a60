/*
 * Models one key and value pair from a sync response, where both are required strings. It names
 * MutableDataSync as its mutable counterpart and is the element type of the status list in
 * DataSyncResult.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class DataSync extends DataObject {

    private final String mKey;
    private final String mValue;

    protected DataSync(JSONObject data, ParsingContext context) {
        super(data, context);
        // These are read in the constructor body after super(...), so the values come from the
        // parsed JSON.
        mKey = getString("key");
        mValue = getString("value");
    }

    @Override
    public Class getPropertySetClass() {
        return DataSync.SyncStatusPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return MutableDataSync.class;
    }

    public static class SyncStatusPropertySet extends PropertySet {
        @Override
        public void registerProperties() {
            super.registerProperties();

            // Both keys are required, but unlike most string properties in this package they are
            // not marked nonEmpty.
            addProperty(Property.newStringProperty("key",
                    PropertyTraits.traits().required(), null));
            addProperty(Property.newStringProperty("value",
                    PropertyTraits.traits().required(), null));
        }

    }
}
