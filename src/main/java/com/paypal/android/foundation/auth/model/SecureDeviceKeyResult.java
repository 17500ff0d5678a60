/*
 * Holds a secure device key response as read-only values. Its property set declares a required
 * status plus an optional deviceKey and deviceVerifier. The DataObject constructor parses the
 * JSON, and the fields then read the parsed values by key.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class SecureDeviceKeyResult extends DataObject {
    private final String mDeviceKey;
    private final String mDeviceVerifier;
    /**
     * Field initializers run after the DataObject constructor returns, so getString here reads the
     * status that was already parsed.
     */
    private final String mStatus = getString("status");

    public static class SecureDeviceTokenResultPropertySet extends PropertySet {
        static final String KEY_secure_device_key_key = "deviceKey";
        static final String KEY_secure_device_key_status = "status";
        static final String KEY_secure_device_key_verifier = "deviceVerifier";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // Only status is required; deviceKey and deviceVerifier may be absent from the
            // response.
            addProperty(Property.create("status", PropertyTraits.create().required().build(), null));
            addProperty(Property.create("deviceKey", PropertyTraits.create().optional().build(), null));
            addProperty(Property.create("deviceVerifier", PropertyTraits.create().optional().build(), null));
        }
    }

    protected SecureDeviceKeyResult(JSONObject json, ParsingContext context) {
        super(json, context);
        // Reads through the key constants, whose strings match the names given in
        // defineProperties.
        this.mDeviceKey = getString(SecureDeviceTokenResultPropertySet.KEY_secure_device_key_key);
        this.mDeviceVerifier = getString(SecureDeviceTokenResultPropertySet.KEY_secure_device_key_verifier);
    }

    @Override
    public Class getPropertySetClass() {
        return SecureDeviceTokenResultPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public String getDeviceKey() {
        return this.mDeviceKey;
    }

    public String getDeviceVerifier() {
        return this.mDeviceVerifier;
    }
}
