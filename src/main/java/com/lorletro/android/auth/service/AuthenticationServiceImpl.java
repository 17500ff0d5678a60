/*
 * Logs a user in and out by exchanging credentials for an Authorization and tracking the logged-in
 * state. Password and one-time-password logins both fetch the client registration and call the
 * remote service with it. They then set the result as the temporary authorization while the
 * current user is requested and a logged-in event is posted, and only after that persist it. A
 * finally block always clears the temporary authorization. If client authentication fails,
 * password login drops the client registration and tries exactly once more. The login email lives
 * in SharedPreferences, and re-authentication reads it from there.
 */
package com.lorletro.android.auth.service;

import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.auth.model.Authorization;
import com.lorletro.android.auth.model.ClientRegistration;
import com.lorletro.android.auth.remote.AuthenticationRemoteServiceImpl;
import com.lorletro.android.auth.remote.NewOneTimePasswordRemoteService;
import com.lorletro.android.common.remote.XoomHttpException;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.ui.event.LoggedInStateChangeEvent;
import com.lorletro.android.users.service.PeopleServiceImpl;

import org.springframework.web.client.RestClientException;

/**
 * Handles the high-level authentication actions for a User
 */
public class AuthenticationServiceImpl {

    /**
     * Package-private collaborators, all set once by the constructor and never reassigned.
     */
    AuthenticationRemoteServiceImpl authenticationRemoteService;
    RegistrationServiceImpl registrationService;
    AuthorizationServiceImpl authorizationService;
    NewOneTimePasswordRemoteService newOneTimePasswordRemoteService;
    AuthErrorService authErrorService;
    SharedPreferences preferences;
    PeopleServiceImpl peopleService;
    LogServiceImpl logService;
    ExceptionTrackingService exceptionTrackingService;
    AnalyticsService analyticsService;


    private static final String LOG_IN_EMAIL_PREFERENCES_KEY = "LOG_IN_EMAIL_PREFERENCES_KEY";

    public AuthenticationServiceImpl(AuthenticationRemoteServiceImpl authenticationRemoteService,
                                     RegistrationServiceImpl registrationService,
                                     AuthorizationServiceImpl authorizationService,
                                     NewOneTimePasswordRemoteService newOneTimePasswordRemoteService,
                                     AuthErrorService authErrorService,
                                     SharedPreferences preferences,
                                     PeopleServiceImpl peopleService,
                                     LogServiceImpl logService,
                                     ExceptionTrackingService exceptionTrackingService,
                                     AnalyticsService analyticsService) {
        this.authenticationRemoteService = authenticationRemoteService;
        this.registrationService = registrationService;
        this.authorizationService = authorizationService;
        this.newOneTimePasswordRemoteService = newOneTimePasswordRemoteService;
        this.authErrorService = authErrorService;
        this.preferences = preferences;
        this.peopleService = peopleService;
        this.logService = logService;
        this.exceptionTrackingService = exceptionTrackingService;
        this.analyticsService = analyticsService;

    }

    /**
     * Sends the email and password along with client registration credentials
     * to the remote service and logs in the User on the device and in the APIs at the
     * backend.
     */
    public void authenticateUser(String email, String password) {
        // A first login, so the email is saved to preferences once the remote call succeeds.
        doAuthenticateWithRetry(false, email, password);
    }

    /**
     * Re-authenticates the current User with the provided password.
     */
    public void reauthenticateUser(String password) {
        // Reuses the saved login email. If none has ever been stored, getLogInEmail returns an
        // empty string and that is what gets sent.
        doAuthenticateWithRetry(true, getLogInEmail(), password);
    }

    /**
     * Retries authentication once with a fresh client registration if client authentication failed.
     */
    private void doAuthenticateWithRetry(boolean isReauthenticate, String email, String password) {
        // There is at most one retry. An exception thrown by the second doAuthenticate is not
        // caught here and reaches the caller.
        try {
            doAuthenticate(isReauthenticate, email, password);
        } catch (XoomHttpException ex) {
            // Only a 401 with an UNAUTHORIZED or INVALID_CLIENT code triggers the retry. Any other
            // HTTP error is rethrown unchanged.
            if (hasClientAuthenticationFailed(ex)) {
                reportClientRegistrationFailed(ex);
                // Dropping the stored registration means the retried doAuthenticate calls
                // fetchClientRegistration again rather than reusing the rejected client id and
                // secret.
                registrationService.removeClientRegistration();

                // Retry the authentication again
                doAuthenticate(isReauthenticate, email, password);
            }
            else {
                throw ex;
            }
        }
    }

    private void doAuthenticate(boolean isReauthenticate, String email, String password) {

        // Prefixes the log lines with "Re-" when re-authenticating, giving "Re-Authentication
        // Succeeded." for example.
        String prefix = isReauthenticate ? "Re-" : "";

        try {
            doAuthenticateAndStore(isReauthenticate, email, password);
            logService.debug(prefix + "Authentication Succeeded.");
        } catch (RestClientException ex) {
            // The failure is only logged here. Rethrowing keeps the exception type, so
            // doAuthenticateWithRetry can still inspect it.
            logService.debug(prefix + "Authentication Failed. " + ex.getMessage());
            throw ex;
        }

    }

    /**
     * Authenticates the given user credentials and stores a fresh authorization if the
     * credentials are valid.
     *
     * @param isReauthenticate whether this request is to re-authenticate the user tokens
     * @param email the user name to authenticate
     * @param password the corresponding password
     */
    private void doAuthenticateAndStore(boolean isReauthenticate, String email, String password) {
        // The client id and secret come from this registration and are sent with the user's
        // credentials.
        ClientRegistration clientReg = registrationService.fetchClientRegistration();

        try {
            Authorization authorization = authenticationRemoteService.authenticateUser(clientReg.getClientId(), clientReg.getClientSecret(), email, password);

            // The email is saved before the one-time-password check, so it is stored even when a
            // second factor is still pending.
            if(!isReauthenticate) {
                this.setLogInEmail(email);
            }

            // When a one-time password is required, the partial authorization is persisted under
            // its own key for authenticateWithOneTimePassword to read back. The exception then
            // ends the flow before any logged-in state is set.
            if (authorization.isOneTimePasswordRequired()) {
                authorizationService.storeOneTimePasswordAuthorization(authorization);
                throw new OneTimePasscodeException(authorization.getMessage());
            }

            // While this temporary value is set, retrieveAuthorization returns it instead of the
            // stored one, so the current-user request sees the new token before it is persisted.
            authorizationService.storeTemporaryAuthorization(authorization);
            peopleService.requestCurrentUser();

            LoggedInStateChangeEvent loggedInStateChangeEvent = new LoggedInStateChangeEvent(true);
            loggedInStateChangeEvent.post();

            // Persisting happens last, so a failure in the user request or in event posting leaves
            // the earlier stored authorization untouched.
            authorizationService.storeAuthorization(authorization);
        }
        finally {
            // This runs on every exit path, including the one-time-password exception and remote
            // failures. It stops a temporary authorization from outliving the call.
            authorizationService.storeTemporaryAuthorization(null);
        }
    }

    /**
     * Only the main stored authorization and any temporary one are removed. The saved login email
     * and any one-time-password authorization stay in place.
     */
    public void logOut() {
        // Delete the access token
        authorizationService.removeAuthorization();

        LoggedInStateChangeEvent loggedInStateChangeEvent = new LoggedInStateChangeEvent(false);
        loggedInStateChangeEvent.post();

        logService.debug("Log out: access token deleted.");
    }

    public boolean hasAuthenticated() {
        // True whenever some authorization is available, whether temporary or deserialized from
        // storage. Its token may be expired.
        return authorizationService.retrieveAuthorization().isPresent();
    }

    public boolean isCurrentUserAuthenticated() {
        // Requires both a stored authorization and a loaded current user.
        // sanitizeAuthenticationState uses the gap between these two checks.
        return hasAuthenticated() && peopleService.getCurrentUser() != null;
    }

    /**
     * Returns the email of the current (possibly stale) logged in user.
     */
    public String getLogInEmail() {
        return preferences.getString(LOG_IN_EMAIL_PREFERENCES_KEY, "");
    }

    /**
     * Stores the log in email in persistent storage for future use.
     */
    public void setLogInEmail(String logInEmail) {
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putString(LOG_IN_EMAIL_PREFERENCES_KEY, logInEmail);
        // commit writes synchronously, so the email is persisted before this method returns.
        preferencesEditor.commit();
    }

    private boolean hasClientAuthenticationFailed(XoomHttpException ex) {
        // Passes the exception's HTTP status and parsed error body to the shared classifier.
        return authErrorService.hasClientAuthenticationFailed(ex.getStatusCode(), ex.getError());
    }

    private void reportClientRegistrationFailed(XoomHttpException ex) {
        // Reported with the exception before the registration is discarded and the login retried.
        exceptionTrackingService.reportException("Client authentication failed. Refreshing client registration...", ex);
    }

    /**
     * Sends the one time password along with temporary access token for the user
     * and stores the new access/refresh tokens
     */
    public void authenticateWithOneTimePassword(String oneTimePassword) {
        // Follows a password login that stopped for a one-time password. It uses the access token
        // saved then together with the current client registration.
        ClientRegistration clientReg = registrationService.fetchClientRegistration();
        Optional<Authorization> otpAuthOptional = authorizationService.retrieveOneTimePasswordAuthorization();

        try {
            // Guava's Optional.get throws IllegalStateException when no one-time-password
            // authorization is stored. In that case no remote call is made.
            Authorization authorization = authenticationRemoteService.authenticateUserWithOTP(clientReg.getClientId(), clientReg.getClientSecret(), otpAuthOptional.get().getAccessToken(), oneTimePassword);

            // Follows the same temporary-then-persist order as doAuthenticateAndStore, and the
            // finally block below clears it the same way.
            authorizationService.storeTemporaryAuthorization(authorization);
            peopleService.requestCurrentUser();

            LoggedInStateChangeEvent loggedInStateChangeEvent = new LoggedInStateChangeEvent(true);
            loggedInStateChangeEvent.post();

            authorizationService.storeAuthorization(authorization);
        }
        finally {
            authorizationService.storeTemporaryAuthorization(null);
        }
    }

    /**
    * request a new one time password and returns its one time password token.
    */
    public String requestNewOneTimePassword() {
        // The analytics event is logged before the request, so it is recorded even if the request
        // fails.
        analyticsService.logActionEvent(ActionEvent.SEND_NEW_CODE);
        return newOneTimePasswordRemoteService.requestNewOTP();
    }

    public void sanitizeAuthenticationState() {
        // Covers an authorization that exists without a loaded user. The case is reported, then
        // logOut removes the authorization and posts a logged-out event.
        if (this.hasAuthenticated() && !this.isCurrentUserAuthenticated()) {
            exceptionTrackingService.reportException("Phone has authorization but no user. Logging out", null);
            this.logOut();
        }
    }

}
