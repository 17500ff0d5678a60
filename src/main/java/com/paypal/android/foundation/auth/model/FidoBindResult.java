/*
 * Models the result of binding a FIDO authenticator, carrying a status, an aaId, a keyId and a
 * refresh token. All four are optional and are read in the constructor after super(...). Getters
 * are provided for aaId and keyId.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class FidoBindResult extends DataObject {
    private final String status;
    private final String aaId;
    private final String keyId;
    private final String mRefreshToken;

    protected FidoBindResult(JSONObject data, ParsingContext context) {
        super(data, context);
        // Because every key may be absent, each of these fields can end up without a parsed value.
        this.status = getString("status");
        this.aaId = getString("aaId");
        this.keyId = getString("keyId");
        this.mRefreshToken = getString("refreshToken");
    }

    @Override
    public Class getPropertySetClass() {
        return FidoBindResult.FidoBindResultPropertySet.class;
    }

    public String getAaId() {
        return aaId;
    }

    public String getKeyId() {
        return keyId;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class FidoBindResultPropertySet extends PropertySet {
        static final String KEY_FidoBind_status = "status";
        static final String KEY_FidoBind_aaid = "aaId";
        static final String KEY_FidoBind_keyid = "keyId";
        static final String KEY_FidoBind_refreshToken = "refreshToken";


        @Override
        public void registerProperties() {
            super.registerProperties();
            // status is the only key here without nonEmpty, so an empty status string passes these
            // traits.
            this.addProperty(Property.newStringProperty("status", PropertyTraits.traits()
                    .optional(),
                    null));
            // aaId, keyId and refreshToken may be missing, but when present each must be
            // non-empty.
            this.addProperty(
                    Property.newStringProperty("aaId", PropertyTraits.traits().optional().nonEmpty(),
                            null));
            this.addProperty(
                    Property.newStringProperty("keyId", PropertyTraits.traits().optional().nonEmpty(),
                            null));
            this.addProperty(Property.newStringProperty("refreshToken", PropertyTraits.traits()
                    .optional()
                    .nonEmpty(), null));
        }
    }
}
