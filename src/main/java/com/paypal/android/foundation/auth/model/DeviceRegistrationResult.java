/*
 * Models a device registration response with a required device id string and a required
 * deviceConfirmed boolean. Both are read in the constructor after super(...) and exposed through
 * getters.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class DeviceRegistrationResult extends DataObject {
    private final String deviceId;
    private final boolean mDeviceConfirmationStatus;

    protected DeviceRegistrationResult(JSONObject data, ParsingContext context) {
        super(data, context);
        // This uses getObject with a String cast instead of getString; the key is registered as a
        // string property, so the cast matches.
        this.deviceId = (String) getObject("deviceId");
        // The value is stored as a primitive, so isDeviceConfirmed returns only true or false.
        this.mDeviceConfirmationStatus = this.getBoolean("deviceConfirmed");
    }

    @Override
    public Class getPropertySetClass() {
        return DeviceRegistrationResult.DeviceRegistrationResultPropertySet.class;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public boolean isDeviceConfirmed() {
        return this.mDeviceConfirmationStatus;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class DeviceRegistrationResultPropertySet extends PropertySet {
        static final String KEY_deviceRegistrationResult_dmsDeviceId = "deviceId";
        static final String KEY_deviceRegistrationResult_deviceConfirmed = "deviceConfirmed";


        @Override
        public void registerProperties() {
            super.registerProperties();
            this.addProperty(Property.newStringProperty("deviceId", PropertyTraits.traits()
                    .required(), (List) null));
            // The boolean property is built without traits and then marked required through its
            // traits object, which gives the same rule as the traits().required() used for
            // deviceId.
            Property mProperty = Property
                    .newBooleanProperty("deviceConfirmed", (List) null);
            mProperty.getTraits().markRequired();
            this.addProperty(mProperty);
        }
    }
}
