package com.lorletro.android.analytics.wrapper;

import android.content.Context;

import com.lorletro.android.common.service.LogServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wrapper for Facebook app events. No Facebook SDK is part of this build, so the events are written
 * to the app's debug log, tagged with the app version set through setAppVersion.
 */
@Singleton
public class FacebookSDKWrapper {

    private final LogServiceImpl logService;
    private String appVersion;

    @Inject
    public FacebookSDKWrapper(LogServiceImpl logService) {
        this.logService = logService;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void activateApp(Context context) {
        // Goes through trackEvent, so it carries the same version tag.
        trackEvent("activate app " + context.getPackageName());
    }

    public void trackEvent(String appEvent) {
        // The version shows as "null" until setAppVersion is called.
        logService.debug("Facebook app event [" + appVersion + "]: " + appEvent);
    }
}
