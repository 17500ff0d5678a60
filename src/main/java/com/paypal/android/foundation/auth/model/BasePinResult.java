/*
 * Models a PIN operation response whose only parsed field is a required status string. The create
 * and change results reuse it unchanged, and the nested property set declares that field so the
 * JSON is checked for it.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class BasePinResult extends DataObject {

    /**
     * Java runs this initializer only after the superclass constructor returns, so the read
     * happens once DataObject has been built from the JSON.
     */
    private final String status = getString("status");

    protected BasePinResult(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    @Override
    public Class getPropertySetClass() {
        return BasePinResult.PinResultPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class PinResultPropertySet extends PropertySet {
        static final String KEY_PinResult_status = "status";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // The literal repeats KEY_PinResult_status, so renaming the key means editing both
            // places.
            addProperty(Property.newStringProperty("status", PropertyTraits.traits()
                                                                           .required(), null));
        }
    }
}
