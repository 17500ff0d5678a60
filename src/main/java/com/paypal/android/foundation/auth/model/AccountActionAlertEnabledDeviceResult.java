/*
 * Parses one boolean, "accountActionAlertEnabledDevice", from a JSON result through the DataObject
 * property machinery and keeps it in a final field.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;

import java.util.List;

import org.json.JSONObject;

public class AccountActionAlertEnabledDeviceResult extends DataObject {
    /**
     * Set once, in the constructor, by getBoolean on the property defined below.
     */
    private final boolean accountActionAlertEnabledDevice;

    protected AccountActionAlertEnabledDeviceResult(JSONObject json, ParsingContext context) {
        super(json, context);
        this.accountActionAlertEnabledDevice = this.getBoolean("accountActionAlertEnabledDevice");
    }

    @Override
    public Class getPropertySetClass() {
        return AccountActionAlertEnabledDeviceResultPropertySet.class;
    }

    /**
     * Returning null means this result has no mutable counterpart.
     */
    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * Declares the single property, whose name must match the key the constructor reads.
     */
    public static class AccountActionAlertEnabledDeviceResultPropertySet extends PropertySet {
        public static final String KEY_AccountActionAlertEnabledDeviceResult_accountActionAlertEnabledDevice = "accountActionAlertEnabledDevice";

        public AccountActionAlertEnabledDeviceResultPropertySet() {
        }

        @Override
        public void defineProperties() {
            super.defineProperties();
            this.addProperty(Property.create("accountActionAlertEnabledDevice", (List) null));
        }
    }
}
