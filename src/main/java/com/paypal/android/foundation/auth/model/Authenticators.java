/*
 * Models one authenticator entry parsed from JSON, exposing its aaId and keyId strings. The
 * superclass parses the entry against AuthenticatorsPropertySet. The constructor then copies both
 * values into final fields, which the getters return.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class Authenticators extends DataObject {
    private final String aaId;
    private final String keyId;

    protected Authenticators(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        // Both values are read once here, after super has parsed the JSON, so the getters do no
        // lookups.
        aaId = getStringValue(AuthenticatorsPropertySet.KEY_FidoBind_aaid);
        keyId = getStringValue(AuthenticatorsPropertySet.KEY_FidoBind_keyid);
    }

    @Override
    public Class getPropertySetClass() {
        return AuthenticatorsPropertySet.class;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getAaId() {
        return aaId;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class AuthenticatorsPropertySet extends PropertySet {

        static final String KEY_FidoBind_keyid = "keyId";
        static final String KEY_FidoBind_aaid = "aaId";

        /**
         * Both keys are optional strings with no default, so an entry may lack either; the JSON
         * keys are aaId and keyId, as in the constants above.
         */
        @Override
        public void defineProperties() {
            super.defineProperties();

            addProperty(Property.ofString(KEY_FidoBind_aaid,
                    PropertyTraits.builder()
                            .optional()
                            .build(), null));

            addProperty(Property.ofString(KEY_FidoBind_keyid,
                    PropertyTraits.builder()
                            .optional()
                            .build(), null));
        }
    }
}
