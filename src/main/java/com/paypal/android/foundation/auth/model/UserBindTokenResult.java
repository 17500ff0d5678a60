/*
 * Result model for a bind-token response: a required userBindToken string and an optional
 * llsBindGroup string. BiometricBindResultPropertySet registers both, and they are copied into
 * final fields once the superclass constructor returns. There are no setters, so both values stay
 * fixed for the life of the object.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class UserBindTokenResult extends DataObject {
    /**
     * Final fields are assigned by their initializers after super(json, context) completes,
     * reading the keys the property set registers below.
     */
    private final String userBindToken = getString("userBindToken");
    private final String llsBindGroup = getString("llsBindGroup");

    @Override
    public Class getPropertySetClass() {
        return BiometricBindResultPropertySet.class;
    }

    public static class BiometricBindResultPropertySet extends PropertySet {
        public static final String KEY_biometricBind_userBindToken = "userBindToken";
        public static final String KEY_llsBindGroup = "llsBindGroup";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.ofString("userBindToken", PropertyTraits.required().string().build(), null));
            // Registered as optional, so callers of getLlsBindGroup must allow for the value being
            // absent from the JSON.
            addProperty(Property.ofString("llsBindGroup", PropertyTraits.required().optional().build(), null));
        }
    }

    protected UserBindTokenResult(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    public String getLlsBindGroup() {
        return this.llsBindGroup;
    }

    public String getUserBindToken() {
        return this.userBindToken;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
