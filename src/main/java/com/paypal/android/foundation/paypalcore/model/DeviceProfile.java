/*
 * Models a device profile parsed from JSON that carries a single string, the device token. The
 * nested property set registers that key, and the field below is filled from it once the
 * superclass constructor has parsed the source.
 */
package com.paypal.android.foundation.paypalcore.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class DeviceProfile extends DataObject {
    /**
     * Field initializers run after the super constructor returns, so this reads whatever parsing
     * stored under the key; because the property is nullable, that value may be null.
     */
    private String deviceToken = getString("deviceToken");

    @Override
    public Class getPropertySetClass() {
        return DeviceProfilePropertySet.class;
    }

    public static class DeviceProfilePropertySet extends PropertySet {

        public static final String KEY_DeviceProfile_deviceToken = "deviceToken";

        @Override
        public void registerProperties() {
            super.registerProperties();
            this.addProperty(Property.stringProperty(DeviceProfilePropertySet.KEY_DeviceProfile_deviceToken, PropertyTraits.create().required().nullable().build(), null));
        }
    }

    public DeviceProfile(JSONObject source, ParsingContext context) {
        super(source, context);
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
