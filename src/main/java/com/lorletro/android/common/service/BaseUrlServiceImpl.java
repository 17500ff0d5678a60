/*
 * Resolves the base URL. The string resource is the default, and when a boolean preference is
 * true, a string preference supplies the alternate URL instead; the keys of both preferences are
 * themselves string resources.
 */
package com.lorletro.android.common.service;

import android.content.res.Resources;

/**
 * Provides the correct base Url from XoomPreferences.
 */
public class BaseUrlServiceImpl {

    private Resources resources;
    private PreferencesServiceImpl preferencesService;
    private int baseUrlId;
    private int alternateId;
    private int overrideId;


    public BaseUrlServiceImpl(Resources resources, PreferencesServiceImpl preferencesService, int baseUrlId, int alternateId, int overrideId) {
        this.resources = resources;
        this.preferencesService = preferencesService;
        this.baseUrlId = baseUrlId;
        this.alternateId = alternateId;
        this.overrideId = overrideId;
    }

    public String getBaseUrl() {
        // Keys and preferences are read on each call, so a changed preference takes effect on the
        // next getBaseUrl without rebuilding the service.
        String overrideKey = resources.getString(overrideId);
        String baseUrlFromResource = resources.getString(baseUrlId);
        String baseUrl = baseUrlFromResource;
        boolean useOveride = preferencesService.getBoolean(overrideKey, false);
        if (useOveride) {
            String alternateKey = resources.getString(alternateId);
            // If the override flag is on but no alternate URL was saved, the resource URL is still
            // returned.
            baseUrl = preferencesService.getString(alternateKey, baseUrlFromResource);
        }
        return baseUrl;
    }
}
