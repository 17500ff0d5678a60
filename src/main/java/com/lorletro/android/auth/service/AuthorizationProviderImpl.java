package com.lorletro.android.auth.service;

import com.google.common.base.Optional;
import com.lorletro.android.auth.model.Authorization;
import com.lorletro.android.common.service.LogServiceImpl;

import javax.inject.Inject;

/**
 * Provides Authorization credentials to services, activities and views requiring it.
 *
 * If the current OAuth2 token has expired, a request is made to the AuthorizationRefreshServiceImpl
 * for a new token.
 */
public class AuthorizationProviderImpl implements AuthorizationProvider {

    /**
     * The same text is both logged and used as the exception message.
     */
    protected static final String NOT_AUTHENTICATED = "Not authenticated with the server. " +
            "Unable to provide an access token.";
    protected static final String ACCESS_TOKEN_VALID = "Reusing non-expired access token: ";

    private AuthorizationRefreshServiceImpl authorizationRefreshService;
    private AuthorizationServiceImpl authorizationService;
    private LogServiceImpl logService;

    @Inject
    public AuthorizationProviderImpl(AuthorizationRefreshServiceImpl authorizationRefreshService,
                                     AuthorizationServiceImpl authorizationService,
                                     LogServiceImpl logService) {

        this.authorizationRefreshService = authorizationRefreshService;
        this.authorizationService = authorizationService;
        this.logService = logService;
    }

    /**
     * Provides the most recent Authorization credentials.
     *
     * @return Returns the most recent Authorization credentials
     * @throws AuthorizationNotFoundException If the user is not authenticated with the server
     */
    @Override
    public Authorization provideAuthorization() {
        // A temporary authorization, if set, is returned in place of the stored one.
        Optional<Authorization> authorization = authorizationService.retrieveAuthorization();

        // Absence means the user never logged in or logged out; the caller must handle the
        // exception.
        if (!authorization.isPresent()) {
            logService.debug(NOT_AUTHENTICATED);
            throw new AuthorizationNotFoundException(NOT_AUTHENTICATED);
        }
        return getValidAuthorization(authorization.get());
    }

    /**
     * Returns a valid Authorization credentials.
     *
     * If the current OAuth2 tokens has expired, a request is made to the AuthorizationRefreshServiceImpl
     * for new tokens.
     *
     * @param authorization the stored Authorization credentials
     * @return Returns a valid Authorization credentials.
     */
    private Authorization getValidAuthorization(Authorization authorization) {
        // Only an expired access token triggers a network refresh; otherwise the stored one is
        // reused as is.
        if (authorization.isAccessTokenExpired()) {
            // The refresh can throw AuthorizationRefreshFailedException or RestClientException,
            // which pass through to the caller.
            authorization = authorizationRefreshService.refreshAuthorization(authorization);
        } else {
            logService.debug(ACCESS_TOKEN_VALID + authorization);
        }
        return authorization;
    }

}
