/*
 * Parses a token-code response with an optional authCode, redirectUri and accessToken, and
 * prepares the redirect for a WebView. When the raw JSON holds a non-empty redirectUri, the
 * constructor appends the client metadata id as a query parameter. It then writes ctxId cookies
 * for that URI through the shared CookieManager. The authCode initializer and the accessToken
 * assignment read values parsed by the DataObject constructor.
 */
package com.paypal.android.foundation.auth.model;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.ClientMetadata;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenCodeResult extends DataObject {
    /**
     * It begins with &, so it joins an existing query string: e.g. cb?ctxId=abc becomes
     * cb?ctxId=abc&client_metadata_id=<id>.
     */
    protected static final String CLIENT_METADATA_ID_QUERY_PARAM = "&client_metadata_id=";
    private final String accessToken;
    private final String authCode = getString(TokenCodeResultPropertySet.KEY_TokenCode_Result_Authcode);
    /**
     * Not final; stays null unless the JSON has a non-empty redirectUri.
     */
    private String redirectUri;

    static class TokenCodeResultPropertySet extends PropertySet {
        private static final String KEY_TokenCode_Result_AccessToken = "accessToken";
        private static final String KEY_TokenCode_Result_Authcode = "authCode";
        private static final String KEY_TokenCode_Result_RedirectUri = "redirectUri";

        private TokenCodeResultPropertySet() {
        }

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.create(KEY_TokenCode_Result_Authcode, PropertyTraits.create().optional(), null));
            addProperty(Property.create(KEY_TokenCode_Result_RedirectUri, PropertyTraits.create().optional(), null));
            addProperty(Property.create(KEY_TokenCode_Result_AccessToken, PropertyTraits.create().optional(), null));
        }
    }

    @Override
    public Class getPropertySetClass() {
        return TokenCodeResultPropertySet.class;
    }

    protected TokenCodeResult(JSONObject json, ParsingContext context) {
        super(json, context);
        try {
            // Reads the raw JSON, not the parsed value; if the key is missing,
            // JSONObject.getString throws JSONException, which is caught, so redirectUri stays
            // null and no cookie is set.
            if (!TextUtils.isEmpty(json.getString(TokenCodeResultPropertySet.KEY_TokenCode_Result_RedirectUri))) {
                this.redirectUri = getString(TokenCodeResultPropertySet.KEY_TokenCode_Result_RedirectUri) + CLIENT_METADATA_ID_QUERY_PARAM + ClientMetadata.getInstance().getId();
                // Runs after redirectUri is assigned, because setCookies reads the field and does
                // nothing while it is null.
                setCookies();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.accessToken = getString(TokenCodeResultPropertySet.KEY_TokenCode_Result_AccessToken);
    }

    // Expires the old ctxId cookie, then sets it from the redirect URI's ctxId query parameter
    private void setCookies() {
        if (this.redirectUri != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            // Formats to ctxId==;expires=...;;secure;httpOnly, a ctxId cookie carrying a fixed
            // expires attribute.
            String expirationCookie = String.format("%s=%s;secure;httpOnly", new Object[]{"ctxId", "=;expires=Mon, 10 Oct 2020 10:40:12 UTC;"});
            // Parses the full redirect URI, including the appended client_metadata_id; if ctxId is
            // absent the value is null, and String.format writes ctxId=null.
            String cookieVal = Uri.parse(this.redirectUri).getQueryParameter("ctxId");
            String cookieFormat = String.format("%s=%s;secure;httpOnly", new Object[]{"ctxId", cookieVal});
            // The expiring cookie is set before the new one, so the second setCookie leaves the
            // fresh ctxId in place for the same URI.
            cookieManager.setCookie(this.redirectUri, expirationCookie);
            cookieManager.setCookie(this.redirectUri, cookieFormat);
        }
    }

    public String getRedirectUri() {
        return this.redirectUri;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
