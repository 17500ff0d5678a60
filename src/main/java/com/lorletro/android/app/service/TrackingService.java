/*
 * Fans app-level tracking calls out to several trackers. flush and setUserId forward to MixPanel
 * and exception tracking. trackInstallUpdate reports the database version state to the mobile-app
 * tracker and to analytics, and adds a MixPanel action for installs and updates. The mobile-app
 * tracker is reached through Lazy, so it is built on the first install or update call.
 */
package com.lorletro.android.app.service;

import com.lorletro.android.analytics.model.InstallUpdateAnalyticsEvent;
import com.lorletro.android.analytics.model.MixPanelEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.common.dao.DatabaseVersionState;
import com.lorletro.android.common.service.MobileAppTrackingService;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackingService
{
    @Inject
    public TrackingService(AnalyticsService analyticsService, MixPanelService mixPanelService, Lazy<MobileAppTrackingService> mobileAppTrackingService,
                    ExceptionTrackingService exceptionTrackingService)
    {
        this.analyticsService = analyticsService;
        this.mixPanelService = mixPanelService;
        this.mobileAppTrackingService = mobileAppTrackingService;
        this.exceptionTrackingService = exceptionTrackingService;
    }

    public void flush()
    {
        // Only MixPanel and exception tracking are flushed; analytics and the mobile-app tracker
        // are not touched.
        mixPanelService.flush();

        exceptionTrackingService.flush();
    }

    /**
     * Two forms of id: the String goes to exception tracking and the Long goes to MixPanel.
     */
    public void setUserId(String userId, Long clearUserId)
    {
        exceptionTrackingService.setUserId(userId);
        mixPanelService.setUserId(clearUserId);
    }

    public void trackInstallUpdate(DatabaseVersionState databaseVersionState, int versionCode, int buildVersionCode)
    {
        // The first get on the Lazy builds the tracker, and later calls reuse that same instance.
        mobileAppTrackingService.get().trackInstallUpdate(databaseVersionState, versionCode, buildVersionCode);
        analyticsService.logEvent(new InstallUpdateAnalyticsEvent(databaseVersionState));

        // Only INSTALLED and UPDATED send a MixPanel action. Any other state reaches only the two
        // calls above.
        if (DatabaseVersionState.INSTALLED == databaseVersionState)
        {
            mixPanelService.trackAction(MixPanelEvent.INSTALL);
        }
        else if (DatabaseVersionState.UPDATED == databaseVersionState)
        {
            mixPanelService.trackAction(MixPanelEvent.UPDATE);
        }
    }

    final AnalyticsService analyticsService;
    final MixPanelService mixPanelService;
    final Lazy<MobileAppTrackingService> mobileAppTrackingService;
    final ExceptionTrackingService exceptionTrackingService;
}
