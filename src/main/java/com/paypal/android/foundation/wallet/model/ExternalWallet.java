/*
 * Models an external wallet as two optional strings, the provider and the provider logo URL. The
 * property set registers both properties, and the field initializers copy their parsed values.
 */
package com.paypal.android.foundation.wallet.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class ExternalWallet extends DataObject {
    /**
     * Field initializers run after super(object, context) returns, so getString here sees whatever
     * that constructor stored for these keys.
     */
    private String provider = getString(ExternalWalletPropertySet.KEY_external_wallet_provider);
    private String providerLogoUrl = getString("providerLogoUrl");

    protected ExternalWallet(JSONObject object, ParsingContext context) {
        super(object, context);
    }

    @Override
    public Class getPropertySetClass() {
        return ExternalWalletPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    static class ExternalWalletPropertySet extends PropertySet {
        private static final String KEY_external_wallet_provider = "provider";
        private static final String KEY_external_wallet_provider_logo_url = "providerLogoUrl";

        @Override
        public void initializeProperties() {
            // Both properties are registered as optional, so either key may be absent from the
            // JSON.
            super.initializeProperties();
            addProperty(Property.newStringProperty(KEY_external_wallet_provider, PropertyTraits.create().optional(), null));
            addProperty(Property.newStringProperty("providerLogoUrl", PropertyTraits.create().optional(), null));
        }
    }
}
