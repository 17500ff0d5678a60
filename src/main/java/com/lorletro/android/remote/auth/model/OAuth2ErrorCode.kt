/*
 * Enumerates OAuth2 and account-state error codes and parses a code string into one by matching
 * names without regard to case.
 */
package com.lorletro.android.remote.auth.model

enum class OAuth2ErrorCode {
    INVALID_REQUEST,
    INVALID_CLIENT,
    INVALID_GRANT,
    UNAUTHORIZED_CLIENT,
    UNSUPPORTED_GRANT_TYPE,
    INVALID_SCOPE,
    SERVER_ERROR,
    UNAUTHORIZED,
    UNAUTHORIZED_USER,
    UNAUTHENTICATED,
    UNAUTHORIZED_REQUEST,
    INVALID_TOKEN,
    ACCESS_DENIED,
    ATTEMPTS_EXCEEDED,
    BLOCKED,
    BLOCKED_BUSINESS,
    BLOCKED_COUNTRY,
    LIMITED_COMPLIANCE,
    LIMITED_PAYMENTS,
    TERMINATED;

    companion object {
        @JvmStatic
        fun fromString(codeString: String?): OAuth2ErrorCode? {
            for (error in values()) {
                if (error.name.equals(codeString, true)) {
                    return error
                }
            }
            // Returns null rather than a fallback constant when the string is null or matches no
            // name, so callers must check for null.
            return null
        }
    }
}
