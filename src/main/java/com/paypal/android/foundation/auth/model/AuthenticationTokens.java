/*
 * Holds the process-wide authentication tokens in memory and mirrors most of them to AuthStorage.
 * loadTokens fills the fields from storage. The setters write to memory and, for most values, to
 * storage as well. The clear methods remove tokens from memory alone or from both, depending on
 * the method. Accessors lock on the instance itself, so a read sees the latest write made from
 * another thread. Setting the user access token also updates the authenticated session's types.
 */
package com.paypal.android.foundation.auth.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import o.AuthStorage;
import o.JsonMapper;

public class AuthenticationTokens {
    /**
     * Created eagerly when the class loads; getInstance hands every caller this same object.
     */
    private static final AuthenticationTokens s_instance = new AuthenticationTokens();

    private String adaptiveToken;
    private Token clientAccessToken;
    private String clientCpt;
    private String idToken;
    private List<String> passkeyCredentialIds;
    private Token refreshToken;
    private String secureIdToken;
    private ServiceMetaDataResult serviceMetaDataResult;
    private Token sessionToken;
    private String thirdPartyCode;
    private Token userAccessToken;
    private Token userDeviceToken;
    /**
     * Tracks previous and current authentication types; among these methods only
     * setUserAccessToken updates it.
     */
    private AuthenticatedSession mAuthenticatedSession = new AuthenticatedSession();

    /**
     * A stored value replaces a field only if it passes Token.isValid or, for strings, is
     * non-null, so a token already in memory survives a missing stored one. The passkey list is
     * the exception: it is always replaced, possibly by null.
     */
    public void loadTokens() {
        synchronized (this) {
            Token tmp = AuthStorage.getInstance().getClientAccessToken();
            if (Token.isValid(tmp)) {
                this.clientAccessToken = tmp;
            }

            tmp = AuthStorage.getInstance().getUserAccessToken();
            if (Token.isValid(tmp)) {
                this.userAccessToken = tmp;
            }

            tmp = AuthStorage.getInstance().getUserDeviceToken();
            if (Token.isValid(tmp)) {
                this.userDeviceToken = tmp;
            }

            tmp = AuthStorage.getInstance().getRefreshToken();
            if (Token.isValid(tmp)) {
                this.refreshToken = tmp;
            }

            tmp = AuthStorage.getInstance().getSessionToken();
            if (Token.isValid(tmp)) {
                this.sessionToken = tmp;
            }

            String tmpIdToken = AuthStorage.getInstance().getIdToken();
            if (tmpIdToken != null) {
                this.idToken = tmpIdToken;
            }

            String tmpSecureIdToken = AuthStorage.getInstance().getSecureIdToken();
            if (tmpSecureIdToken != null) {
                this.secureIdToken = tmpSecureIdToken;
            }

            String tmpAdaptiveToken = AuthStorage.getInstance().getAdaptiveToken();
            if (tmpAdaptiveToken != null) {
                this.adaptiveToken = tmpAdaptiveToken;
            }

            this.passkeyCredentialIds = readPasskeyCredentialIds();
        }
    }

    /**
     * Clears memory only, so storage keeps its copies and a later loadTokens brings the stored
     * tokens back. The client access, user device and adaptive tokens and the passkey ids are left
     * as they are.
     */
    public void clearTokens() {
        synchronized (this) {
            this.userAccessToken = null;
            this.refreshToken = null;
            this.sessionToken = null;
            this.idToken = null;
            this.secureIdToken = null;
            this.clientCpt = null;
            this.thirdPartyCode = null;
            this.serviceMetaDataResult = null;
        }
    }

    /**
     * Removes the user access, session, id and secure id tokens from storage and memory, and drops
     * the memory-only values. The refresh, client access, user device and adaptive tokens stay.
     */
    public void clearUserTokens() {
        synchronized (this) {
            AuthStorage.getInstance().clearUserAccessToken();
            AuthStorage.getInstance().clearSessionToken();
            AuthStorage.getInstance().clearIdToken();
            AuthStorage.getInstance().clearSecureIdToken();

            this.userAccessToken = null;
            this.sessionToken = null;
            this.idToken = null;
            this.secureIdToken = null;
            this.clientCpt = null;
            this.thirdPartyCode = null;
            this.serviceMetaDataResult = null;
        }
    }

    public void clearUserAccessToken() {
        synchronized (this) {
            AuthStorage.getInstance().clearUserAccessToken();
            this.userAccessToken = null;
        }
    }

    public void clearUserDeviceToken() {
        synchronized (this) {
            AuthStorage.getInstance().clearUserDeviceToken();
            this.userDeviceToken = null;
        }
    }

    public void clearRefreshToken() {
        synchronized (this) {
            AuthStorage.getInstance().clearRefreshToken();
            this.refreshToken = null;
        }
    }

    public void clearAdaptiveToken() {
        synchronized (this) {
            AuthStorage.getInstance().clearAdaptiveToken();
            this.adaptiveToken = null;
        }
    }

    public void clearPasskeyCredentialIds() {
        synchronized (this) {
            AuthStorage.getInstance().clearPasskeyCredentialIds();
            this.passkeyCredentialIds = null;
        }
    }

    /**
     * Returns null until a valid token has been loaded or set.
     */
    public Token getClientAccessToken() {
        Token token;
        synchronized (this) {
            token = this.clientAccessToken;
        }
        return token;
    }

    /**
     * An invalid token is ignored, leaving both the field and storage unchanged; every Token
     * setter below follows the same rule.
     */
    public void setClientAccessToken(Token clientAccessToken) {
        synchronized (this) {
            if (Token.isValid(clientAccessToken)) {
                this.clientAccessToken = clientAccessToken;
                AuthStorage.getInstance().setClientAccessToken(clientAccessToken);
            }
        }
    }

    public Token getUserAccessToken() {
        Token token;
        synchronized (this) {
            token = this.userAccessToken;
        }
        return token;
    }

    public Token getUserDeviceToken() {
        Token token;
        synchronized (this) {
            token = this.userDeviceToken;
        }
        return token;
    }

    /**
     * Besides storing the token, this moves the session's current authentication type into
     * previous and records this token's type as current.
     */
    public void setUserAccessToken(Token userAccessToken) {
        synchronized (this) {
            if (Token.isValid(userAccessToken)) {
                this.userAccessToken = userAccessToken;
                AuthStorage.getInstance().setUserAccessToken(userAccessToken);
                mAuthenticatedSession.setCurrentAuthenticationType(userAccessToken.getAuthenticationType());
            }
        }
    }

    public void setUserDeviceToken(Token userDeviceToken) {
        synchronized (this) {
            if (Token.isValid(userDeviceToken)) {
                this.userDeviceToken = userDeviceToken;
                AuthStorage.getInstance().setUserDeviceToken(userDeviceToken);
            }
        }
    }

    /**
     * Stores the token just as setUserAccessToken does, but leaves the session's authentication
     * types untouched.
     */
    public void restoreUserAccessToken(Token userAccessToken) {
        synchronized (this) {
            if (Token.isValid(userAccessToken)) {
                this.userAccessToken = userAccessToken;
                AuthStorage.getInstance().setUserAccessToken(userAccessToken);
            }
        }
    }

    public Token getRefreshToken() {
        Token token;
        synchronized (this) {
            token = this.refreshToken;
        }
        return token;
    }

    public void setRefreshToken(Token refreshToken) {
        synchronized (this) {
            if (Token.isValid(refreshToken)) {
                this.refreshToken = refreshToken;
                AuthStorage.getInstance().setRefreshToken(refreshToken);
            }
        }
    }

    public void setSessionToken(Token sessionToken) {
        synchronized (this) {
            if (Token.isValid(sessionToken)) {
                this.sessionToken = sessionToken;
                AuthStorage.getInstance().setSessionToken(sessionToken);
            }
        }
    }

    public String getIdToken() {
        String str;
        synchronized (this) {
            str = this.idToken;
        }
        return str;
    }

    /**
     * A null id token is ignored rather than clearing the field; clearUserTokens is what removes
     * it.
     */
    public void setIdToken(String idToken) {
        synchronized (this) {
            if (idToken != null) {
                this.idToken = idToken;
                AuthStorage.getInstance().setIdToken(idToken);
            }
        }
    }

    public String getAdaptiveToken() {
        String str;
        synchronized (this) {
            str = this.adaptiveToken;
        }
        return str;
    }

    public void setAdaptiveToken(String adaptiveToken) {
        synchronized (this) {
            if (adaptiveToken != null) {
                this.adaptiveToken = adaptiveToken;
                AuthStorage.getInstance().setAdaptiveToken(this.adaptiveToken);
            }
        }
    }

    /**
     * Kept in memory only, with no storage write; null is accepted, so passing null clears it.
     */
    public void setClientCpt(String clientCpt) {
        synchronized (this) {
            this.clientCpt = clientCpt;
        }
    }

    public void setThirdPartyCode(String thirdPartyCode) {
        synchronized (this) {
            this.thirdPartyCode = thirdPartyCode;
        }
    }

    public String getClientCpt() {
        String str;
        synchronized (this) {
            str = this.clientCpt;
        }
        return str;
    }

    /**
     * Memory only; clearTokens and clearUserTokens both reset it to null.
     */
    public void setServiceMetaDataResult(ServiceMetaDataResult serviceMetaDataResult) {
        synchronized (this) {
            this.serviceMetaDataResult = serviceMetaDataResult;
        }
    }

    /**
     * Returns the held list itself, so a caller's changes to it are seen by this instance.
     */
    public List<String> getPasskeyCredentialIds() {
        List<String> list;
        synchronized (this) {
            list = this.passkeyCredentialIds;
        }
        return list;
    }

    /**
     * Keeps the list itself in memory, then writes its JSON form. If serialization throws or
     * yields an empty string, {} is written instead. Unlike the Token setters, null is accepted
     * here.
     */
    public void setPasskeyCredentialIds(List<String> passkeyCredentialIds) {
        synchronized (this) {
            this.passkeyCredentialIds = passkeyCredentialIds;
            String jsonString = null;
            try {
                jsonString = new JsonMapper().toJson(passkeyCredentialIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(jsonString)) {
                jsonString = "{}";
            }
            AuthStorage.getInstance().setPasskeyCredentialIdsJson(jsonString);
        }
    }

    /**
     * Called from loadTokens while the lock is held; returns null after printing the stack trace
     * when the stored JSON cannot be mapped to a list.
     */
    private List<String> readPasskeyCredentialIds() {
        String json = AuthStorage.getInstance().getPasskeyCredentialIdsJson();
        List<String> ids = null;
        try {
            ids = new JsonMapper().fromJson(json, ArrayList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    public static AuthenticationTokens getInstance() {
        return s_instance;
    }

    /**
     * Unlike the other getters, this reads without taking the lock.
     */
    public ServiceMetaDataResult getServiceMetaDataResult() {
        return this.serviceMetaDataResult;
    }

    public AuthenticatedSession getAuthenticatedSession() {
        return mAuthenticatedSession;
    }
}
