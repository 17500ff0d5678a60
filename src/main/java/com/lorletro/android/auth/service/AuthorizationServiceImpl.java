package com.lorletro.android.auth.service;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.auth.model.Authorization;
import com.lorletro.android.common.service.PreferencesServiceImpl;

import dagger.Lazy;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.util.StringUtils;

/**
 * Handles CRUD operations for the User's authorization information on the device
 */
public class AuthorizationServiceImpl {
    public static final String AUTHORIZATION_KEY = "da7e138c86314501bba3845421e38e83";
    public static final String OTP_AUTHORIZATION_KEY = "9b4fb6ce34ee4cf283c1e9567642236a";

    /**
     * Held only in memory; when set, it takes precedence over the stored authorization in
     * retrieveAuthorization.
     */
    private Authorization temporaryAuthorization;

    private Lazy<ObjectMapper> objectMapper;
    private PreferencesServiceImpl preferencesService;
    private ExceptionTrackingService exceptionTrackingService;

    public AuthorizationServiceImpl(Lazy<ObjectMapper> objectMapper,
                                    PreferencesServiceImpl preferencesService,
                                    ExceptionTrackingService exceptionTrackingService) {
        this.objectMapper = objectMapper;
        this.preferencesService = preferencesService;
        this.exceptionTrackingService = exceptionTrackingService;
    }

    public void storeAuthorization(Authorization authorization) {
        try {
            String serializedUserAuth = objectMapper.get().writeValueAsString(authorization);
            preferencesService.putString(AUTHORIZATION_KEY, serializedUserAuth);
            // Storing a full authorization ends any temporary one, so later reads come from
            // storage.
            this.temporaryAuthorization = null;
        } catch(IOException e) {
            // Serialization failures are only reported; nothing is stored and the previous value
            // is kept.
            exceptionTrackingService.reportException(AuthorizationServiceImpl.class.getName(), e);
        }
    }

    /**
     * Attempts to read the stored authorization in from the device. If a temporary
     * authorization has been set, this method returns it instead.
     */
    public Optional<Authorization> retrieveAuthorization() {
        if (temporaryAuthorization != null) {
            return Optional.of(temporaryAuthorization);
        }
        else {
            // A missing key yields null, which the parser below treats as absent.
            String serializedUserAuth = preferencesService.getString(AUTHORIZATION_KEY, null);
            return getAuthorizationOptionalFromJson(serializedUserAuth);
        }
    }

    public void removeRefreshTokenFromAuthorization() {
        Optional<Authorization> authorizationOptional = retrieveAuthorization();

        if (authorizationOptional.isPresent()) {
            // Changes the temporary authorization in place if one is set; otherwise persists the
            // change as the stored one.
            authorizationOptional.get().setRefreshToken(null);
            if (temporaryAuthorization == null) {
                storeAuthorization(authorizationOptional.get());
            }
        }
    }

    /**
     * Deletes the stored authorization information from the device.
     */
    public void removeAuthorization() {
        // Both the in-memory and stored copies are cleared so retrieveAuthorization returns
        // absent.
        this.temporaryAuthorization = null;
        preferencesService.removeKey(AUTHORIZATION_KEY);
    }

    /**
    * Temporarily stores Authorization without storing on device. This can be used to retrieve
    * access tokens for a short amount of time.
    * <strong>Note:</strong> Any time this method is called, it MUST BE CALLED WITH null
    * after the Authorization has been retrieved. Otherwise, the app could end up with a
    * stale Authorization.
    */
    public void storeTemporaryAuthorization(Authorization authorization) {
        this.temporaryAuthorization = authorization;
    }


    /**
     * Stores User's authorization information for a one time password.
     */
    public void storeOneTimePasswordAuthorization(Authorization authorization) {
        try {
            String serializedOTPAuth = objectMapper.get().writeValueAsString(authorization);
            preferencesService.putString(OTP_AUTHORIZATION_KEY, serializedOTPAuth);
        } catch(IOException e) {
            exceptionTrackingService.reportException(AuthorizationServiceImpl.class.getName(), e);
        }
    }

    /**
     * Attempts to read the stored one time password authentication in from the device.
     */
    public Optional<Authorization> retrieveOneTimePasswordAuthorization() {
        String serializedOTPAuth = preferencesService.getString(OTP_AUTHORIZATION_KEY, null);

        return getAuthorizationOptionalFromJson(serializedOTPAuth);
    }

    private Optional<Authorization> getAuthorizationOptionalFromJson(String authorizationJson) {
        // Null, empty or blank text gives absent without parsing.
        if(StringUtils.hasText(authorizationJson)) {
            try {
                Authorization storedAuth = objectMapper.get().readValue(authorizationJson, Authorization.class);
                return Optional.of(storedAuth);
            } catch(IOException e) {
                // Unreadable JSON is reported and treated as absent, so callers act as if nobody
                // is logged in.
                exceptionTrackingService.reportException(AuthorizationServiceImpl.class.getName(), e);
            }
        }

        return Optional.absent();
    }
}
