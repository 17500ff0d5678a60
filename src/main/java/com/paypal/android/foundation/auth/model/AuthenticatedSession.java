/*
 * Tracks the session's previous and current authentication types, moving current into previous on
 * each update.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.paypalcore.model.AuthenticationType;

import o.SessionInfo;

public class AuthenticatedSession implements SessionInfo {

    private AuthenticationType mPreviousAuthenticationType = AuthenticationType.Unknown;
    private AuthenticationType mCurrentAuthenticationType = AuthenticationType.Unknown;

    @Override
    public String getAuthenticationTypeName() {
        // The current name comes from the shared token holder's user access token rather than from
        // mCurrentAuthenticationType, and is unknown when no token is held.
        return AuthenticationTokens.getInstance().getUserAccessToken() == null ? "unknown" :
                AuthenticationTokens.getInstance().getUserAccessToken().getAuthenticationType().name();
    }

    @Override
    public String getPreviousAuthenticationTypeName() {
        return mPreviousAuthenticationType.name();
    }

    public void setCurrentAuthenticationType(final AuthenticationType currentAuthenticationType) {
        // Starting from Unknown, setting A and then B leaves previous A and current B.
        mPreviousAuthenticationType = mCurrentAuthenticationType;
        mCurrentAuthenticationType  = currentAuthenticationType;
    }
}
