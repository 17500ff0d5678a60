/*
 * Parses an object that holds an access token, and registers that token with the shared
 * AuthenticationTokens instance while it is being constructed. The key constant in the nested
 * property set both declares the required field and is used by the constructor to read it, so the
 * two stay in step.
 */
package com.paypal.android.foundation.auth.graphQL.model;

import com.paypal.android.foundation.auth.model.AuthenticationTokens;
import com.paypal.android.foundation.auth.model.Token;
import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class AuthToken extends DataObject {

    private String mAccessToken;

    protected AuthToken(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        mAccessToken = getString(AuthTokenPropertySet.KEY_accessToken);
        // When the token is missing, mAccessToken stays null and registration is skipped, so
        // parsing adds nothing to the shared store.
        if (mAccessToken != null) {
            registerToken();
        }
    }

    private void registerToken() {
        Token token = Token.create(mAccessToken);
        AuthenticationTokens.getInstance().addToken(token);
    }

    @Override
    public Class getPropertySetClass() {
        return AuthTokenPropertySet.class;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class AuthTokenPropertySet extends PropertySet {

        public static final String KEY_accessToken = "accessToken";

        @Override
        public void registerProperties() {
            super.registerProperties();
            addProperty(Property.simple(KEY_accessToken, PropertyTraits.create().required(), null));
        }
    }
}
