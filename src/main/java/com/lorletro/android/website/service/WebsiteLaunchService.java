/*
 * Opens a website page in another app. goToMobileSite turns a relative path into a full URL
 * through the @Website FullUrlService, wraps it in a view Intent, logs the given analytics action,
 * and posts a StartActivityEvent that carries the Intent. Each collaborator arrives through the
 * injected constructor.
 */
package com.lorletro.android.website.service;

import android.content.Intent;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.util.Logger;
import com.lorletro.android.website.annotation.Website;

import javax.inject.Inject;

public class WebsiteLaunchService {

    private FullUrlService websiteUrlService;
    private StartActivityEvent.Factory startActivityEventFactory;
    private IntentFactory intentFactory;
    private AnalyticsService analyticsService;

    @Inject
    public WebsiteLaunchService(
            @Website FullUrlService websiteUrlService,
            StartActivityEvent.Factory startActivityEventFactory,
            IntentFactory intentFactory,
            AnalyticsService analyticsService) {

        this.websiteUrlService = websiteUrlService;
        this.startActivityEventFactory = startActivityEventFactory;
        this.intentFactory = intentFactory;
        this.analyticsService = analyticsService;
    }

    public void goToMobileSite(String relativeUrl, ActionEvent actionEvent) {
        // Resolves a relative path such as WebsitePath.MY_ACCOUNT into the absolute URL the view
        // Intent needs.
        String websiteUrlWithParams = websiteUrlService.getFullUrl(relativeUrl);
        Intent intent = intentFactory.createViewIntent(websiteUrlWithParams);
        // The analytics action is logged before the launch event is posted.
        analyticsService.logActionEvent(actionEvent);
        Logger.log("Launching browser app: " + websiteUrlWithParams);
        // Whoever handles the posted event starts the activity; this service never starts it
        // itself.
        startActivityEventFactory.create(intent).post();
    }

}
