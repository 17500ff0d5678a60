/*
 * Represents an access token that is either parsed from JSON or built locally, and decides when it
 * counts as expired. The constructor fixes the expiry from a relative expirationInSeconds count
 * when that count is non-zero, and otherwise from an absolute expires date. It also reads the
 * optional authentication tier and type through their translators. Both create factories build a
 * JSON map and pass it through DataObject.deserialize, so locally built tokens go through the same
 * property set as parsed ones. isValid combines a non-empty value with isExpired, and
 * getAuthorizationHeaders turns the type and value into a header map.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.DatePropertyTranslator;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.paypalcore.model.AuthenticationTier;
import com.paypal.android.foundation.paypalcore.model.AuthenticationType;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import common.AuthLogger;
import common.DebugSettings;
import common.Environment;
import common.FeatureToggles;
import common.MapUtils;
import common.Preconditions;

import org.json.JSONObject;

public class Token extends DataObject {
    /**
     * 15 * 60 * 1000 = 900000; stamps the expires date of locally created tokens.
     */
    private static final long FIFTEEN_MINUTES_IN_MILLISECONDS = 900000;
    /**
     * The same fifteen minutes in seconds, written as expirationInSeconds, which the constructor
     * prefers over the expires date.
     */
    private static final long FIFTEEN_MINUTES_IN_SECONDS = 900;
    private final AuthenticationTier mAuthenticationTier;
    private final AuthenticationType mAuthenticationType;
    /**
     * Assigned after the DataObject constructor has parsed the JSON; a value of 0 sends the
     * constructor to the expires date instead.
     */
    private long expirationInSeconds = getLong("expirationInSeconds");
    private Date expiry;
    private String tokenType = getString("tokenType");
    private String tokenValue = getString("tokenValue");

    public static class TokenPropertySet extends PropertySet {
        public static final String KEY_Token_authenticationTier = "authenticationTier";
        public static final String KEY_Token_authenticationType = "authenticationType";
        public static final String KEY_Token_expirationInSeconds = "expirationInSeconds";
        public static final String KEY_Token_expiry = "expires";
        public static final String KEY_Token_tokenType = "tokenType";
        public static final String KEY_Token_tokenValue = "tokenValue";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // tokenValue is required and marked sensitive; tokenType and expires are also
            // required, while tier and type are optional.
            addProperty(Property.create("tokenValue", PropertyTraits.create().required().build().sensitive(), null));
            addProperty(Property.create("tokenType", PropertyTraits.create().required().build(), null));
            // expires is parsed by DatePropertyTranslator, the same translator that create uses to
            // format its date string.
            addProperty(Property.create("expires", new DatePropertyTranslator(), PropertyTraits.create().required(), null));
            addProperty(Property.create(KEY_Token_expirationInSeconds, null));
            addProperty(Property.create(KEY_Token_authenticationTier, new AuthenticationTier.AuthenticationTierTranslator(), PropertyTraits.create().optional(), null));
            addProperty(Property.create(KEY_Token_authenticationType, new AuthenticationType.AuthenticationTypeTranslator(), PropertyTraits.create().optional(), null));
            getProperty(KEY_Token_expirationInSeconds).getTraits().validate();
        }
    }

    @Override
    public Class getPropertySetClass() {
        return TokenPropertySet.class;
    }

    protected Token(JSONObject json, ParsingContext context) {
        super(json, context);
        // Example: expirationInSeconds 900 gives now + 900000 ms, so expiry is fifteen minutes
        // after this object is built.
        if (this.expirationInSeconds != 0) {
            this.expiry = new Date(new Date().getTime() + (this.expirationInSeconds * 1000));
        } else {
            // Without a relative count, the absolute expires date from the JSON is used as is.
            this.expiry = getDate(TokenPropertySet.KEY_Token_expiry);
        }
        // The getters turn a null tier or type read here into Unknown.
        this.mAuthenticationTier = (AuthenticationTier) getObject(TokenPropertySet.KEY_Token_authenticationTier);
        this.mAuthenticationType = (AuthenticationType) getObject(TokenPropertySet.KEY_Token_authenticationType);
    }

    public static Token create(String tokenValue, String tokenType, AuthenticationTier authenticationTier, AuthenticationType authType) {
        Preconditions.checkNotNull(tokenValue);
        if (tokenValue == null) {
            return null;
        }
        // Both expires and expirationInSeconds are set fifteen minutes ahead; because
        // expirationInSeconds is non-zero, the constructor recomputes expiry from it during
        // deserialize.
        String expirationDate = (String) new DatePropertyTranslator().translate(new Date(new Date().getTime() + FIFTEEN_MINUTES_IN_MILLISECONDS));
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put(TokenPropertySet.KEY_Token_tokenValue, tokenValue);
        jsonMap.put(TokenPropertySet.KEY_Token_tokenType, tokenType);
        jsonMap.put(TokenPropertySet.KEY_Token_expiry, expirationDate);
        jsonMap.put(TokenPropertySet.KEY_Token_expirationInSeconds, Long.valueOf(FIFTEEN_MINUTES_IN_SECONDS));
        // Tier and type are stored by enum name so that their translators can rebuild them during
        // deserialize.
        jsonMap.put(TokenPropertySet.KEY_Token_authenticationTier, authenticationTier.name());
        jsonMap.put(TokenPropertySet.KEY_Token_authenticationType, authType.name());
        return (Token) DataObject.deserialize(Token.class, new JSONObject(jsonMap), null);
    }

    /**
     * Builds a token with type "None", tier UserAccessToken_AuthenticatedState and type
     * email_password; apart from these values it proceeds like the four-argument create.
     */
    public static Token create(String accessToken) {
        Preconditions.checkNotNull(accessToken);
        if (accessToken == null) {
            return null;
        }
        String expirationDate = (String) new DatePropertyTranslator().translate(new Date(new Date().getTime() + FIFTEEN_MINUTES_IN_MILLISECONDS));
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put(TokenPropertySet.KEY_Token_tokenValue, accessToken);
        jsonMap.put(TokenPropertySet.KEY_Token_tokenType, "None");
        jsonMap.put(TokenPropertySet.KEY_Token_expiry, expirationDate);
        jsonMap.put(TokenPropertySet.KEY_Token_expirationInSeconds, Long.valueOf(FIFTEEN_MINUTES_IN_SECONDS));
        jsonMap.put(TokenPropertySet.KEY_Token_authenticationTier, AuthenticationTier.UserAccessToken_AuthenticatedState.name());
        jsonMap.put(TokenPropertySet.KEY_Token_authenticationType, AuthenticationType.email_password.name());
        return (Token) DataObject.deserialize(Token.class, new JSONObject(jsonMap), null);
    }

    public boolean isExpired() {
        // Never reported as expired in sandbox with the toggle on, or while bypass is enabled
        if ((!Environment.getCurrent().isSandbox() || !FeatureToggles.getInstance().isEnabled()) && !DebugSettings.getInstance().isBypassEnabled()) {
            Date expiry = getExpiry();
            Date now = new Date();
            // The comparison is strict, so at the exact expiry instant the token still counts as
            // unexpired.
            boolean isExpired = now.after(expiry);
            AuthLogger.log.debug("token expired: ", MapUtils.toMap(new Map.Entry[]{Map.entry("isExpired", isExpired ? "YES" : "NO"), Map.entry("expiry", expiry.toString()), Map.entry("now", now.toString())}));
            return isExpired;
        }
        return false;
    }

    public boolean isValid() {
        // Needs a non-empty value and an unexpired expiry; when isExpired skips its check, any
        // non-empty token counts as valid.
        return this.tokenValue.length() > 0 && !isExpired();
    }

    public static boolean isValid(Token token) {
        // Null-tolerant form: a null token is reported as invalid.
        return token != null && token.isValid();
    }

    public Map<String, String> getAuthorizationHeaders() {
        Map<String, String> headers = new HashMap<>(1);
        // Adds the header only when both type and value are non-empty; e.g. type "Bearer" and
        // value "abc" give Authorization: Bearer abc, while an empty type yields an empty map.
        if (!(this.tokenType == null || this.tokenType.length() <= 0 || this.tokenValue == null || this.tokenValue.length() <= 0)) {
            headers.put("Authorization", this.tokenType + " " + this.tokenValue);
        }
        return headers;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public AuthenticationTier getAuthenticationTier() {
        // Never returns null; a missing tier reads as Unknown, and getAuthenticationType does the
        // same for the type.
        return this.mAuthenticationTier == null ? AuthenticationTier.Unknown : this.mAuthenticationTier;
    }

    public AuthenticationType getAuthenticationType() {
        return this.mAuthenticationType == null ? AuthenticationType.Unknown : this.mAuthenticationType;
    }

    public String getTokenValue() {
        return this.tokenValue;
    }

    public Date getExpiry() {
        return this.expiry;
    }
}
