/*
 * Represents a device confirmation response that exposes no fields. Its property set registers
 * only what the base PropertySet registers, and it declares no mutable class.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.PropertySet;

import org.json.JSONObject;

public class DeviceConfirmResult extends DataObject {

    protected DeviceConfirmResult(JSONObject data, ParsingContext context) {
        super(data, context);
    }


    @Override
    public Class getPropertySetClass() {
        return DeviceConfirmResult.DeviceConfirmResultPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }


    /**
     * Gives getPropertySetClass a type to return even though it adds no keys.
     */
    public static class DeviceConfirmResultPropertySet extends PropertySet {
        @Override
        public void registerProperties() {
            super.registerProperties();
        }
    }
}
