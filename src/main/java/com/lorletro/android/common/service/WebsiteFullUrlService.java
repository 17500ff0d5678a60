/*
 * Builds absolute website URLs from a base URL taken from BaseUrlServiceImpl, a slash if the base
 * lacks one, the relative path, and a query string. The query string always starts with the
 * default tracking parameters, and caller-supplied ones can follow.
 */
package com.lorletro.android.common.service;

import android.content.res.Resources;

import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;

import dagger.Lazy;

import org.springframework.util.StringUtils;

public class WebsiteFullUrlService implements FullUrlService {
	private static final String PATH_SEP = "/";
	private final BaseUrlServiceImpl baseUrlService;
	private final Lazy<MobileAppTrackingService> mobileAppTrackingService;
	private final MixPanelService mixPanelService;

	public WebsiteFullUrlService(Resources resources, PreferencesServiceImpl preferencesService, Lazy<MobileAppTrackingService> mobileAppTrackingService, MixPanelService mixPanelService) {
		// The base URL service is built here, not injected, from three website string resources
		// and the preferences service; which resource it returns is decided inside it.
		baseUrlService = new BaseUrlServiceImpl(resources, preferencesService, R.string.website_base_url, R.string.website_base_url_alt, R.string.website_base_url_override);
		this.mobileAppTrackingService = mobileAppTrackingService;
		this.mixPanelService = mixPanelService;
	}

	@Override
	public String getFullUrl(final String relativeUrl) {
		return createUrlWith(relativeUrl, getDefaultParams());
	}

	@Override
	public String getFullUrl(String relativeUrl, String... params) {
		// Caller params are joined with & and appended after the defaults; with no params the
		// joined part is empty, so the query ends in a trailing &.
		final String urlParams = String.format("%s&%s", getDefaultParams(), StringUtils.arrayToDelimitedString(params, "&"));
		return createUrlWith(relativeUrl, urlParams);
	}

	private String getDefaultParams() {
		return String.format("cid=csl_app_mob_all_all_pd__andr____ad_acq__us_&_matid=%s&_at=aa&distinct_id=%s", mobileAppTrackingService.get().getMatId(), mixPanelService.getDistinctId());
	}

	private String createUrlWith(final String relativeUrl, final String params) {
		final String baseUrl = appendPathSepIfNeeded(baseUrlService.getBaseUrl());
		// Example: base "site" becomes "site/", and relative "deals" gives
		// "site/deals?cid=...&distinct_id=...".
		return String.format("%s%s?%s", baseUrl, relativeUrl, params);
	}

	private String appendPathSepIfNeeded(final String url) {
		return !url.endsWith(PATH_SEP) ? url.concat(PATH_SEP) : url;
	}
}
