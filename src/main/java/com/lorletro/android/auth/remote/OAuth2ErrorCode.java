package com.lorletro.android.auth.remote;

import java.util.Locale;

/**
* Base Java Representation of an error code sent from the Server on OAuth2 Authorization errors
*/
public enum OAuth2ErrorCode {
    // 400 errors
    INVALID_REQUEST,
    INVALID_CLIENT,
    INVALID_GRANT,
    UNAUTHORIZED_CLIENT,
    UNSUPPORTED_GRANT_TYPE,
    INVALID_SCOPE,
    // 500 errors
    SERVER_ERROR,
    // Xoom custom responses
    UNAUTHORIZED,
    UNAUTHORIZED_REQUEST,
    INVALID_TOKEN,
    ACCESS_DENIED,
    ATTEMPTS_EXCEEDED;

    /**
     * Case-insensitive lookup by constant name: "invalid_grant" gives INVALID_GRANT; null or
     * unknown codes give null.
     */
    public static OAuth2ErrorCode fromString(String responseCode){
        OAuth2ErrorCode returnCode = null;
        if(responseCode != null) {
            // Locale.US keeps "i" as "I"; a Turkish default locale would produce a dotted capital
            // and fail valueOf.
            responseCode = responseCode.toUpperCase(Locale.US);
            try {
                returnCode = OAuth2ErrorCode.valueOf(responseCode);
            }
            catch (Exception e) {
                // unknown code, return null
            }
        }
        return returnCode;
    }
}
