/*
 * Keeps this client's registration, an id and a secret, in SharedPreferences and in a volatile
 * in-memory copy, and registers with the remote service when the copy is not valid. A shared
 * AtomicBooleanWrapper acts as a single-runner flag: the thread that flips it from false to true
 * does the work and clears it again in a finally block. fetchClientRegistration callers that lose
 * the race poll until the flag clears and then read the copy. The constructor loads whatever the
 * preferences hold, which may be nulls.
 */
package com.lorletro.android.auth.service;

import android.content.SharedPreferences;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.auth.factory.UUIDFactory;
import com.lorletro.android.auth.model.ClientRegistration;
import com.lorletro.android.auth.remote.RegistrationRemoteServiceImpl;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;

import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;

public class RegistrationServiceImpl {

    protected static final String CLIENT_ID_PREFERENCES_KEY = "CLIENT_ID_PREFERENCES_KEY";
    protected static final String CLIENT_SECRET_PREFERENCES_KEY = "CLIENT_SECRET_PREFERENCES_KEY";

    private SharedPreferences preferences;
    private AtomicBooleanWrapper running;
    private LogServiceImpl logService;
    private final ExceptionTrackingService exceptionTrackingService;
    private UUIDFactory uuidFactory;
    private RegistrationRemoteServiceImpl registrationRemoteService;
    /**
     * Volatile so that a thread that waited in waitForPendingRegistration sees the registration
     * written by the thread that ran registerClient.
     */
    private volatile ClientRegistration registration;

    public RegistrationServiceImpl(SharedPreferences preferences,
            RegistrationRemoteServiceImpl registrationRemoteService, LogServiceImpl logService,
            AtomicBooleanWrapper running, UUIDFactory uuidFactory, ExceptionTrackingService exceptionTrackingService) {
        this.preferences = preferences;
        this.logService = logService;
        this.registrationRemoteService = registrationRemoteService;
        this.running = running;
        this.uuidFactory = uuidFactory;
        this.exceptionTrackingService = exceptionTrackingService;
        registration = new ClientRegistration(getClientId(), getClientSecret());
    }

    ClientRegistration getClientRegistration() {
        return registration;
    }

    public void removeClientRegistration() {
        // If another operation holds the flag, removal is skipped entirely rather than waiting for
        // it.
        if (running.compareAndSet(false, true)) {
            try {
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove(getClientSecretPreferencesKey());
                editor.remove(getClientIdPreferencesKey());
                editor.commit();
                registration = new ClientRegistration();
            } finally {
                running.set(false);
            }
        }
    }

    public ClientRegistration fetchClientRegistration() {
        if (running.compareAndSet(false, true)) {
            try {
                // A valid registration is reused, so the remote service is contacted only when the
                // current copy is invalid, for example at first start or after removal.
                if (!registration.isValid()) {
                    registerClient();
                }
            } finally {
                running.set(false);
            }
        } else {
            // Once the other thread finishes, this returns whatever registration is current,
            // including one built from nulls if that thread's registration failed.
            waitForPendingRegistration();
        }
        return registration;
    }

    private void waitForPendingRegistration() {
        try {
            logService.debug("Start waiting for registration");
            // Polls every 100 ms with no timeout, so the wait lasts as long as the running thread
            // holds the flag.
            while (running.get()) {
                Thread.sleep(100);
            }
            logService.debug("Finished waiting for registration");
        } catch (InterruptedException e) {
            // An interrupt ends the wait early; the exception is reported, not rethrown, and the
            // caller returns the current registration.
            exceptionTrackingService.reportException("Unexpected interrupted", e);
        }
    }

    private void registerClient() {
        logService.debug("Registering client.");
        String clientSecret = null;
        String clientId = null;
        try {
            String newClientSecret = uuidFactory.randomUUIDString();
            clientId = registrationRemoteService.getClientId(newClientSecret);
            // The secret is assigned only after the remote call succeeds, so both values stay null
            // on failure.
            clientSecret = newClientSecret;
            logService.debug("Client registration complete.");
        } catch (ResourceAccessException exception) {
            logService.debug("Unable to access remote: " + exception.getMessage());
            throw exception;
        } catch (RestClientException exception) {
            logService.debug("Client registration failed. Error Message: " + exception.getMessage());
            throw exception;
        } finally {
            // Runs on success and failure alike: a failed call persists nulls and replaces the
            // in-memory copy before the exception propagates to fetchClientRegistration.
            saveRegistrationInfo(clientId, clientSecret);
        }
    }

    private void saveRegistrationInfo(String clientId, String clientSecret) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(getClientSecretPreferencesKey(), clientSecret);
        editor.putString(getClientIdPreferencesKey(), clientId);
        editor.commit();
        registration = new ClientRegistration(clientId, clientSecret);
    }

    private String getClientIdPreferencesKey() {
        return CLIENT_ID_PREFERENCES_KEY;
    }

    private String getClientSecretPreferencesKey() {
        return CLIENT_SECRET_PREFERENCES_KEY;
    }

    private String getClientSecret() {
        return preferences.getString(getClientSecretPreferencesKey(), null);
    }

    private String getClientId() {
        return preferences.getString(getClientIdPreferencesKey(), null);
    }
}
