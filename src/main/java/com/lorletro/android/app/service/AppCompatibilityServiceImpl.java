package com.lorletro.android.app.service;

import android.content.pm.PackageInfo;

import com.lorletro.android.common.service.PreferencesServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Service to manage and query an apps' compatibility with server instance
 *
 * The compatibility state is stored per app version code.
 */
@Singleton
public class AppCompatibilityServiceImpl {

    /**
     * Suffixed with the version code, so a flag set by one build never applies after an upgrade.
     * For example, version code 42 uses key XOOM_APP_INCOMPATIBLE_IN_VERSION_CODE_42.
     */
    public static final String PREFERENCES_KEY_PREFIX = "XOOM_APP_INCOMPATIBLE_IN_VERSION_CODE_";

    private AppManifestServiceImpl appManifestService;
    private PreferencesServiceImpl preferencesService;

    @Inject
    public AppCompatibilityServiceImpl(AppManifestServiceImpl appManifestService, PreferencesServiceImpl preferencesService) {
        this.appManifestService = appManifestService;
        this.preferencesService = preferencesService;
    }

    /**
     * Makes the application incompatible with the server for the current app version code.
     */
    public void makeAppIncompatibleWithServer() {
        PackageInfo packageInfo = appManifestService.getPackageInfo();
        // Only the incompatible state is stored; compatibility is represented by the key being
        // absent.
        preferencesService.putBoolean(PREFERENCES_KEY_PREFIX + packageInfo.versionCode, true);
    }

    /**
     * Makes the application compatible with the server for the current app version code.
     */
    public void makeAppCompatibleWithServer() {
        PackageInfo packageInfo = appManifestService.getPackageInfo();
        // Removing the key, rather than writing false, returns the version to the default
        // compatible state.
        preferencesService.removeKey(PREFERENCES_KEY_PREFIX + packageInfo.versionCode);
    }

    /**
     * Checks if the application is incompatible with the server for the current app version code.
     *
     * @return true if the application is not compatible with the server, false otherwise
     */
    public boolean isAppIncompatibleWithServer() {
        PackageInfo packageInfo = appManifestService.getPackageInfo();
        // A missing key defaults to false, so a version that was never checked counts as
        // compatible.
        return preferencesService.getBoolean(PREFERENCES_KEY_PREFIX + packageInfo.versionCode, false);
    }
}
