/*
 * Models the response of a FIDO pre-unbind call as an optional list of Authenticators, read from
 * the authenticators key and returned by getAuthenticators.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class FidoPreUnbindResult extends DataObject {
    private final List<Authenticators> mAuthenticatorsList;


    @Override
    public Class getPropertySetClass() {
        return FidoPreUnbindResult.FidoPreUnbindResultPropertySet.class;
    }

    protected FidoPreUnbindResult(JSONObject data, ParsingContext context) {
        super(data, context);
        // The unchecked cast assumes the value registered as a list property of Authenticators.
        // Because the key is optional, its absence is not a parse error under these traits.
        this.mAuthenticatorsList = (List<Authenticators>) getObject("authenticators");
    }

    public List<Authenticators> getAuthenticators() {
        return this.mAuthenticatorsList;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class FidoPreUnbindResultPropertySet extends PropertySet {
        public static final String KEY_FidoPreunbindAuthenticators = "authenticators";


        @Override
        public void registerProperties() {
            super.registerProperties();
            // Unlike the list in DataSyncResult, these traits leave out asList() and mark the key
            // optional rather than required.
            this.addProperty(Property.newListProperty(KEY_FidoPreunbindAuthenticators,
                    Authenticators.class, PropertyTraits
                            .traits()
                            .optional(), null));
        }
    }
}
