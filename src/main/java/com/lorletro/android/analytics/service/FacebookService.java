/*
 * Forwards app-activation and custom events to FacebookSDKWrapper and logs each one at debug
 * level. It also sets the app version from a string resource.
 */
package com.lorletro.android.analytics.service;

import android.content.Context;
import android.content.res.Resources;

import com.lorletro.android.analytics.wrapper.FacebookSDKWrapper;
import com.lorletro.android.app.R;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.AppUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FacebookService {

    private FacebookSDKWrapper facebookSDKWrapper;
    private Resources resources;
    private LogServiceImpl logService;

    @Inject
    public FacebookService(FacebookSDKWrapper facebookSDKWrapper, Resources resources, LogServiceImpl logService) {
        this.facebookSDKWrapper = facebookSDKWrapper;
        this.resources = resources;
        this.logService = logService;
    }

    public void setAppVersion(){
        facebookSDKWrapper.setAppVersion(getEventsCategory());
    }

    /**
     * Reads the category resource and compares its lower-cased form to "release"; on a match, the
     * app version replaces it. Example: "Release" becomes the app version, while "debug" is
     * returned unchanged.
     */
    String getEventsCategory() {
        String eventsCategory =  resources.getString(R.string.facebook_app_events_category);
        if(RELEASE.equals(eventsCategory.toLowerCase())){
            eventsCategory = AppUtil.getAppVersion();
        }
        return eventsCategory;
    }

    public void trackActivateApp(Context activityContext) {
        logService.debug("Facebook - track activate app");
        facebookSDKWrapper.activateApp(activityContext);
    }

    public void trackEvent(String facebookAppEvent) {
        logService.debug("Facebook - appEvent(" + facebookAppEvent + ")");
        facebookSDKWrapper.trackEvent(facebookAppEvent);
    }

    /**
     * Compared against the lower-cased resource value, so this constant must itself stay lower
     * case.
     */
    public static final String RELEASE = "release";
}
