package com.lorletro.android.app.service;

import com.google.common.base.Optional;
import com.lorletro.android.app.remote.AppRemoteServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Service that manages application compatibility with the server
 */
@Singleton
public class AppCompatibilityVerificationServiceImpl {

    private AppRemoteServiceImpl appRemoteService;
    private AppCompatibilityServiceImpl appCompatibilityService;

    @Inject
    public AppCompatibilityVerificationServiceImpl(AppRemoteServiceImpl appRemoteService, AppCompatibilityServiceImpl appCompatibilityService) {
        this.appRemoteService = appRemoteService;
        this.appCompatibilityService = appCompatibilityService;
    }

    /**
     * Makes a remote call to check if the app is currently compatible with the server
     *
     * If the remote call cannot be made, or the app compatibility cannot be determined, a locally cached value
     * will be returned instead.
     *
     * @return true if the app is incompatible, false otherwise
     */
    public boolean verifyAppIsIncompatibleWithServer() {
        Optional<Boolean> result = appRemoteService.isAppCompatible();
        // An absent result leaves the stored flag unchanged, so the last known server answer is
        // what gets returned.
        if (result.isPresent()) {
            if (result.get()) {
                appCompatibilityService.makeAppCompatibleWithServer();
            } else {
                appCompatibilityService.makeAppIncompatibleWithServer();
            }
        }
        // Always read back from preferences so the fresh answer and the cached fallback share one
        // code path.
        return appCompatibilityService.isAppIncompatibleWithServer();
    }
}
