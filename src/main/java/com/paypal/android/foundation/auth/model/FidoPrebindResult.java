package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

/**
 * FidoPrebindResult that has fidoRequest string and status
 */

public class FidoPrebindResult extends DataObject {

    /**
     * Field initializers run after super(json, context) returns, so the values must already be
     * parsed into the property map by the DataObject constructor.
     */
    private final String status = getString(FidoPrebindResultPropertySet.KEY_FidoPrebind_status);
    private final String fidoRequest = getString(FidoPrebindResultPropertySet.KEY_FidoPrebind_fidoRequest);
    /**
     * Raw List cast from the parsed value; the disallowedAuthenticators property is optional, so
     * this can be null when the key is absent.
     */
    private final List<Authenticators> mDisallowedAuthenticatorsList = (List) getValue(FidoPrebindResultPropertySet.KEY_FidoPrebind_disallowedAuthenticators);

    protected FidoPrebindResult(JSONObject json, ParsingContext context) {
        super(json, context);
    }


    /**
     * Get the associated property set class for this DataObject. The PropertySet contains property definitions for this DataObject.
     *
     * @return the property set class.
     */
    @Override
    public Class getPropertySetClass() {
        return FidoPrebindResultPropertySet.class;
    }

    /**
     * May return null when the response carries no disallowedAuthenticators; callers must check
     * before iterating.
     */
    public List<Authenticators> getDisallowedAuthenticators() {
        return this.mDisallowedAuthenticatorsList;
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

    public static class FidoPrebindResultPropertySet extends PropertySet {

        /**
         * Key strings must match the JSON field names exactly; they are looked up both here and by
         * the field initializers above.
         */
        static final String KEY_FidoPrebind_status = "status";
        static final String KEY_FidoPrebind_fidoRequest = "fidoRequest";
        static final String KEY_FidoPrebind_disallowedAuthenticators = "disallowedAuthenticators";

        /**
         * Adds all @Property objects of this model.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();
            // status and fidoRequest are declared required, while the authenticator list is
            // optional and parsed as Authenticators elements.
            this.addProperty(Property.create(KEY_FidoPrebind_status, PropertyTraits.create().string().required(), null));
            this.addProperty(Property.create(KEY_FidoPrebind_fidoRequest, PropertyTraits.create().string().required(), null));
            this.addProperty(Property.createList(KEY_FidoPrebind_disallowedAuthenticators, Authenticators.class, PropertyTraits.create().optional(), null));
        }
    }
}
