/*
 * Exchanges a stored refresh token for a new Authorization and persists it. On an HTTP error
 * response it logs the failure, strips the refresh token from the stored authorization and throws
 * AuthorizationRefreshFailedException. When the error is a client authentication failure, it also
 * drops the client registration. Later calls therefore fail straight away on the null-token check
 * without contacting the server.
 */
package com.lorletro.android.auth.service;

import com.lorletro.android.auth.model.Authorization;
import com.lorletro.android.auth.model.ClientRegistration;
import com.lorletro.android.auth.remote.AuthorizationRefreshRemoteServiceImpl;
import com.lorletro.android.auth.remote.ResponseError;
import com.lorletro.android.common.remote.XoomHttpException;
import com.lorletro.android.common.service.LogServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.RestClientException;

/**
 * Refreshes the user's authentication tokens.
 */
@Singleton
public class AuthorizationRefreshServiceImpl {

    /**
     * Log and exception message prefixes. BAD_CLIENT_AUTH replaces REFRESH_FAILED when the client
     * credentials were rejected.
     */
    public static final String BAD_CLIENT_AUTH = "Authentication refresh failed because invalid client authentication: ";
    public static final String REFRESH_FAILED = "Authentication refresh failed: ";
    public static final String REFRESH_SUCCEEDED = "Authentication refresh succeeded: ";

    private AuthorizationRefreshRemoteServiceImpl authorizationRefreshRemoteService;
    private RegistrationServiceImpl registrationService;
    private AuthorizationServiceImpl authorizationService;
    private AuthErrorService authErrorService;
    private LogServiceImpl logService;

    /**
     * Dagger uses this constructor. It creates its own AuthErrorService instead of receiving one.
     */
    @Inject
    public AuthorizationRefreshServiceImpl(AuthorizationRefreshRemoteServiceImpl authorizationRefreshRemoteService,
                                           RegistrationServiceImpl registrationService,
                                           AuthorizationServiceImpl authorizationService,
                                           LogServiceImpl logService) {
        this(authorizationRefreshRemoteService, registrationService, authorizationService, new AuthErrorService(), logService);
    }

    /**
     * Takes an AuthErrorService from the caller, which allows a different classifier to be
     * supplied.
     */
    public AuthorizationRefreshServiceImpl(AuthorizationRefreshRemoteServiceImpl authorizationRefreshRemoteService,
                                           RegistrationServiceImpl registrationService,
                                           AuthorizationServiceImpl authorizationService,
                                           AuthErrorService authErrorService,
                                           LogServiceImpl logService) {
        this.authorizationRefreshRemoteService = authorizationRefreshRemoteService;
        this.registrationService = registrationService;
        this.authorizationService = authorizationService;
        this.authErrorService = authErrorService;
        this.logService = logService;
    }

    /**
    * Refreshes the User's authentication for the passed-in authorization.
    * @param authorization The active authorization whose tokens are being refreshed.
     */
    public Authorization refreshAuthorization(Authorization authorization) {
        // The registration is fetched before the refresh-token check, so it is read even when the
        // method then fails on a missing token.
        ClientRegistration clientReg = registrationService.fetchClientRegistration();
        String refreshToken = authorization.getRefreshToken();
        String message;

        // A null refresh token is rejected without any network call. This is the state left by
        // removeRefreshTokenFromAuthorization after an earlier failed refresh.
        if (refreshToken == null) {
            message = REFRESH_FAILED + " Refresh token must have expired.";
            throw new AuthorizationRefreshFailedException(message, new Exception(message));
        }

        try {
            Authorization refreshedAuthorization = authorizationRefreshRemoteService.refreshAuthorization(clientReg.getClientId(), clientReg.getClientSecret(), refreshToken);
            // The new authorization is persisted before being returned, so later
            // retrieveAuthorization calls see the refreshed tokens.
            authorizationService.storeAuthorization(refreshedAuthorization);

            logService.debug(REFRESH_SUCCEEDED + refreshedAuthorization);

            return refreshedAuthorization;
        } catch (XoomHttpException ex) {
            HttpStatus httpStatus = ex.getStatusCode();
            ResponseError responseError = ex.getError();

            // The default message includes the status, the error body and the exception message,
            // for example "…httpStatus = 400, responseError= …".
            message = REFRESH_FAILED + "httpStatus = " + httpStatus + ", responseError= " + responseError.toString() + ". " + ex.getMessage();
            // A 401 with an UNAUTHORIZED or INVALID_CLIENT code also discards the client
            // registration, and the shorter BAD_CLIENT_AUTH message is used instead.
            if (authErrorService.hasClientAuthenticationFailed(httpStatus, responseError)) {
                message = BAD_CLIENT_AUTH + ex.getMessage();
                registrationService.removeClientRegistration();
            }
            logService.debug(message);

            // Prevent further refresh requests
            authorizationService.removeRefreshTokenFromAuthorization();

            // The original HTTP exception is kept as the cause, and the refresh token has already
            // been removed by this point.
            throw new AuthorizationRefreshFailedException(message, ex);
        } catch (RestClientException ex) {
            // Other REST client failures are logged and rethrown unchanged, and the stored refresh
            // token stays in place, so a later refresh can try again.
            logService.debug(REFRESH_FAILED + ex.getMessage());
            throw ex;
        }
    }
}
