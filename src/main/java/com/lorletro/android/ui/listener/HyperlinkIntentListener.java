/*
 * Confirms a hyperlink prompt and sends the user to the linked page. On click it first reports
 * tracking and analytics as the prompt calls for. It then turns the prompt's relative URL into a
 * full one, builds a view Intent, and posts a StartActivityEvent carrying it. The nested Factory
 * takes only the URL service and prompt, so the other dependencies come from its implementation.
 */
package com.lorletro.android.ui.listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.common.util.Logger;
import com.lorletro.android.ui.model.HyperlinkPrompt;

import dagger.Lazy;

import org.springframework.util.StringUtils;

public class HyperlinkIntentListener implements DialogInterface.OnClickListener {
    private FullUrlService fullUrlService;
    private HyperlinkPrompt hyperlinkPrompt;
    private IntentFactory intentFactory;
    private StartActivityEvent.Factory startActivityEventFactory;
    /**
     * Lazy defers creating each tracking service until get is called, which happens only when the
     * prompt actually calls for it.
     */
    private Lazy<MobileAppTrackingService> mobileAppTrackingService;
    private Lazy<AnalyticsService> analyticsService;

    public HyperlinkIntentListener(FullUrlService fullUrlService, HyperlinkPrompt hyperlinkPrompt, IntentFactory intentFactory,
                                   StartActivityEvent.Factory startActivityEventFactory,
                                   Lazy<MobileAppTrackingService> mobileAppTrackingService, Lazy<AnalyticsService> analyticsService) {
        this.fullUrlService = fullUrlService;
        this.hyperlinkPrompt = hyperlinkPrompt;
        this.intentFactory = intentFactory;
        this.startActivityEventFactory = startActivityEventFactory;
        this.mobileAppTrackingService = mobileAppTrackingService;
        this.analyticsService = analyticsService;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        // hasText is false for null, empty or whitespace-only IDs, so tracking fires only for a
        // real event ID.
        if (StringUtils.hasText(hyperlinkPrompt.getMatEventId())) {
            mobileAppTrackingService.get().trackAction(hyperlinkPrompt.getMatEventId());
        }

        // A prompt without a screen analytics event logs nothing.
        if (hyperlinkPrompt.getScreenAnalyticsEvent() != null) {
            analyticsService.get().logEvent(hyperlinkPrompt.getScreenAnalyticsEvent());
        }

        // The prompt holds a relative URL; FullUrlService turns it into the absolute form the view
        // Intent needs.
        String fullUri = fullUrlService.getFullUrl(hyperlinkPrompt.getRelativeUrl());
        Intent intent = intentFactory.createViewIntent(fullUri);
        Logger.log("Try launching browser app: " + fullUri);

        // The listener holds no Activity, so it posts the Intent as an event and leaves the launch
        // to whoever handles StartActivityEvent.
        startActivityEventFactory.create(intent).post();
    }

    public interface Factory {
        HyperlinkIntentListener createHyperlinkIntentListener(FullUrlService fullUrlService, HyperlinkPrompt hyperlinkPrompt);
    }
}
