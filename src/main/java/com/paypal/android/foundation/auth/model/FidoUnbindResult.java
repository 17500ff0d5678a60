package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * FidoUnbindResult
 */

public class FidoUnbindResult extends DataObject {

    /**
     * Parsed during construction, but this class exposes no getters for these two fields.
     */
    private final String mStatus = getString(FidoUnbindResultPropertySet.KEY_FidoUnbindResult_status);
    private final String mFidoRequest = getString(FidoUnbindResultPropertySet.KEY_FidoUnbindResult_fidoRequest);

    protected FidoUnbindResult(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    /**
     * Get the associated property set class for this DataObject. The PropertySet contains property definitions for this DataObject.
     *
     * @return the property set class.
     */
    @Override
    public Class getPropertySetClass() {
        return FidoUnbindResultPropertySet.class;
    }

    /**
     * This model is not editable, return null.
     *
     * @return null since the model is not editable
     */
    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class FidoUnbindResultPropertySet extends PropertySet {

        static final String KEY_FidoUnbindResult_status = "status";
        static final String KEY_FidoUnbindResult_fidoRequest = "fidoRequest";

        /**
         * Adds all @Property objects of this model.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();
            // status is declared optional and then required with no string type; the last trait
            // set determines how it is parsed.
            this.addProperty(Property.create(KEY_FidoUnbindResult_status, PropertyTraits.create().optional().required(), null));
            // fidoRequest is a required string, matching the other FIDO result models.
            this.addProperty(Property.create(KEY_FidoUnbindResult_fidoRequest, PropertyTraits.create().string().required(), null));
        }
    }
}
