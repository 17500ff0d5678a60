/*
 * Holds a sync response whose property set declares a single required status field.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class SyncResult extends DataObject {
    /**
     * Set after the DataObject constructor has parsed the JSON, so getString sees the parsed
     * status.
     */
    private final String mStatus = getString("status");

    public static class SyncResultPropertySet extends PropertySet {
        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.create("status", PropertyTraits.create().required(), null));
        }
    }

    protected SyncResult(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    @Override
    public Class getPropertySetClass() {
        return SyncResultPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
