package com.lorletro.android.common.service;

import android.content.res.Resources;

import org.springframework.util.StringUtils;

/**
 * Full URLs on one server. The base URL follows BaseUrlServiceImpl: the resource URL, or the
 * alternate URL from the preferences while the override preference is on. A "/" is put between
 * base and path when the base lacks it, e.g. "https://host/mapi" + "v1/fx" gives
 * "https://host/mapi/v1/fx".
 */
public class FullUrlServiceImpl implements FullUrlService {
    private static final String PATH_SEP = "/";

    private final BaseUrlServiceImpl baseUrlService;

    /**
     * The three ints are string resource ids: the default URL, the preference key of the alternate
     * URL and the preference key of the override flag.
     */
    public FullUrlServiceImpl(Resources resources, PreferencesServiceImpl preferencesService, int baseUrlId, int alternateId, int overrideId) {
        this.baseUrlService = new BaseUrlServiceImpl(resources, preferencesService, baseUrlId, alternateId, overrideId);
    }

    /**
     * The base URL is read on each call, so a changed override applies to the next request.
     */
    @Override
    public String getFullUrl(String relativeUrl) {
        return appendPathSepIfNeeded(baseUrlService.getBaseUrl()) + relativeUrl;
    }

    @Override
    public String getFullUrl(String relativeUrl, String... params) {
        return String.format("%s?%s", getFullUrl(relativeUrl), StringUtils.arrayToDelimitedString(params, "&"));
    }

    private String appendPathSepIfNeeded(String url) {
        return url.endsWith(PATH_SEP) ? url : url.concat(PATH_SEP);
    }
}
