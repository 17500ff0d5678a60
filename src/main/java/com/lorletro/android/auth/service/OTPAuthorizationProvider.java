/*
 * Supplies the one-time-password authorization to callers of AuthorizationProvider. It asks
 * AuthorizationServiceImpl for the stored OTP authorization and returns it only when it exists and
 * its access token has not expired. Otherwise it throws AuthorizationNotFoundException, which
 * AuthorizationExceptionHandler answers with a password prompt.
 */
package com.lorletro.android.auth.service;

import com.google.common.base.Optional;
import com.lorletro.android.auth.model.Authorization;
import com.lorletro.android.common.service.LogServiceImpl;

import javax.inject.Inject;

public class OTPAuthorizationProvider implements AuthorizationProvider {

    protected static final String OTP_ACCESS_TOKEN_VALID = "Reusing non-expired OTP access token: ";
    protected static final String OTP_NOT_AUTHENTICATED = "Not authenticated with the server. Unable to provide an OTP access token.";

    private AuthorizationServiceImpl authorizationService;
    private LogServiceImpl logService;

    @Inject
    public OTPAuthorizationProvider(AuthorizationServiceImpl authorizationService, LogServiceImpl logService) {
        this.authorizationService = authorizationService;
        this.logService = logService;
    }

    @Override
    public Authorization provideAuthorization() {
        Optional<Authorization> authorization = authorizationService.retrieveOneTimePasswordAuthorization();
        // Both checks must pass; an absent value and an expired token take the same path below, so
        // callers cannot tell the two cases apart.
        if (authorization.isPresent() && !authorization.get().isAccessTokenExpired()) {
            logService.debug(OTP_ACCESS_TOKEN_VALID + authorization);
            return authorization.get();
        }
        logService.debug(OTP_NOT_AUTHENTICATED);
        throw new AuthorizationNotFoundException(OTP_NOT_AUTHENTICATED);
    }
}
