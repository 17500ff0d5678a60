package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * FidoPreloginResult that has fidoRequest string
 */

public class FidoPreloginResult extends DataObject {

    /**
     * Read with getValue and a String cast rather than getString; the cast depends on the property
     * being declared as a string below.
     */
    private final String status = (String) getValue(FidoPreloginResultPropertySet.KEY_fidoPreLoginResult_status);
    private final String fidoRequest = (String) getValue(FidoPreloginResultPropertySet.KEY_fidoPreLoginResult_fidoRequest);

    protected FidoPreloginResult(JSONObject json, ParsingContext context) {
        super(json, context);
    }


    /**
     * Get the associated property set class for this DataObject. The PropertySet contains property definitions for this DataObject.
     *
     * @return the property set class.
     */
    @Override
    public Class getPropertySetClass() {
        return FidoPreloginResultPropertySet.class;
    }


    /**
     * Get the fidoRequest
     *
     * @return String
     */
    public String getFidoRequest() {
        return this.fidoRequest;
    }

    /**
     * GET the status
     *
     * @return String
     */
    public String getStatus() {
        return this.status;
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

    public static class FidoPreloginResultPropertySet extends PropertySet {

        static final String KEY_fidoPreLoginResult_status = "status";
        static final String KEY_fidoPreLoginResult_fidoRequest = "fidoRequest";

        /**
         * Adds all @Property objects of this model.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();
            // Unlike the prebind result, neither property here is declared required, so both
            // getters may return null when the keys are absent.
            this.addProperty(Property.create(KEY_fidoPreLoginResult_status, PropertyTraits.create().string().readOnly(), null));
            // fidoRequest is declared as a string without readOnly, differing from status.
            this.addProperty(Property.create(KEY_fidoPreLoginResult_fidoRequest, PropertyTraits.create().string(), null));
        }
    }
}
