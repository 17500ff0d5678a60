package com.lorletro.android.auth.model;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * OAuth2 tokens from the auth server's token call, also kept on the device as JSON. Only the fields
 * are (de)serialized, under the server's snake_case names.
 *
 * The server gives the token lifetime in seconds (expires_in). The time the tokens were received is
 * taken when the object is built and stored with it as issued_at, so a stored authorization read back
 * later keeps its original expiry.
 *
 * When one_time_password_required is true this is only a partial session: access_token may be used
 * to ask for and send a one-time code, and message says where the code was sent.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE,
        isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Authorization {

    /**
     * Jackson reads and writes the fields directly, since setter and getter visibility are NONE;
     * the setters and getters are for app code only.
     */
    @JsonProperty("access_token")
    private String accessToken;

    @JsonProperty("refresh_token")
    private String refreshToken;

    @JsonProperty("token_type")
    private String tokenType;

    /**
     * Lifetime of the access token in seconds, counted from issuedAt. 0 makes it expired at once.
     */
    @JsonProperty("expires_in")
    private long expiresIn;

    /**
     * Milliseconds since the epoch when these tokens were received.
     */
    @JsonProperty("issued_at")
    private long issuedAt;

    /**
     * False when the server leaves the field out, which gives a full session.
     */
    @JsonProperty("one_time_password_required")
    private boolean oneTimePasswordRequired;

    @JsonProperty("message")
    private String message;

    /**
     * Jackson builds through this constructor and then sets the fields it finds. JSON without
     * issued_at, such as a fresh server response, keeps this receipt time; stored JSON brings back
     * its own.
     */
    public Authorization() {
        this.issuedAt = System.currentTimeMillis();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * No setter: the token type is only set when Jackson reads the JSON.
     */
    public String getTokenType() {
        return tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public long getIssuedAt() {
        return issuedAt;
    }

    /**
     * Expiry is counted from the value set here, so moving issuedAt moves the expiry by the same
     * amount.
     */
    public void setIssuedAt(long issuedAt) {
        this.issuedAt = issuedAt;
    }

    /**
     * The access token expires expiresIn seconds after it was issued; from that moment on it counts as
     * expired. For example, tokens issued at 10:00:00 with expires_in 900 are expired from 10:15:00.
     */
    public boolean isAccessTokenExpired() {
        // Turns seconds into milliseconds to compare with the clock; e.g. expires_in 900 adds
        // 900000 ms.
        return System.currentTimeMillis() >= issuedAt + expiresIn * 1000L;
    }

    public boolean isOneTimePasswordRequired() {
        return oneTimePasswordRequired;
    }

    public void setOneTimePasswordRequired(boolean oneTimePasswordRequired) {
        this.oneTimePasswordRequired = oneTimePasswordRequired;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Leaves the tokens out, because this text is logged.
     */
    @Override
    public String toString() {
        return "Authorization{issuedAt=" + issuedAt
                + ", expiresIn=" + expiresIn
                + ", hasRefreshToken=" + (refreshToken != null)
                + ", oneTimePasswordRequired=" + oneTimePasswordRequired + "}";
    }
}
