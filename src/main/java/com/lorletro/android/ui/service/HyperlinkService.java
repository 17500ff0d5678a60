/*
 * Opens a hyperlink's mobile-site address, first recording a tracking action when the link carries
 * an event id.
 */
package com.lorletro.android.ui.service;

import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.ui.model.Hyperlink;
import com.lorletro.android.website.service.WebsiteLaunchService;

import dagger.Lazy;

import javax.inject.Inject;

import org.springframework.util.StringUtils;

public class HyperlinkService {

    /**
     * Lazy, so the tracking service is produced only when a link with an event id is first
     * followed.
     */
    private Lazy<MobileAppTrackingService> mobileAppTrackingService;
    private WebsiteLaunchService websiteLaunchService;

    @Inject
    public HyperlinkService(
	    Lazy<MobileAppTrackingService> mobileAppTrackingService,
	    WebsiteLaunchService websiteLaunchService) {
	this.mobileAppTrackingService = mobileAppTrackingService;
	this.websiteLaunchService = websiteLaunchService;
    }

    public void trackAndGoToWebsite(Hyperlink hyperlink) {
	// hasText rejects null, empty and whitespace-only ids, so an id of " " skips tracking;
	// navigation happens either way.
	if (StringUtils.hasText(hyperlink.getMatEventId())) {
	    mobileAppTrackingService.get().trackAction(hyperlink.getMatEventId());
	}
	websiteLaunchService.goToMobileSite(hyperlink.getRelativeUrl(), hyperlink.getActionEvent());
    }
}
