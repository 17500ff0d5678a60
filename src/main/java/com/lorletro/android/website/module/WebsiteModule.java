/*
 * Supplies two FullUrlService variants told apart by qualifier annotation. The Walmart one is a
 * FullUrlServiceImpl built from a base URL, an alternate URL and an override string resource. The
 * Website one is a WebsiteFullUrlService that also receives tracking and analytics services.
 */
package com.lorletro.android.website.module;

import android.content.Context;

import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.FullUrlServiceImpl;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.service.WebsiteFullUrlService;
import com.lorletro.android.website.annotation.Walmart;
import com.lorletro.android.website.annotation.Website;
import com.lorletro.android.website.event.ShowWalmartHyperlinkPromptEvent;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets Context, PreferencesServiceImpl and the tracking services come from other
 * modules; injects permits field injection into ShowWalmartHyperlinkPromptEvent.
 */
@Module(
        library = true,
        complete = false,
        injects = {
                ShowWalmartHyperlinkPromptEvent.class
        }
)
public class WebsiteModule {

    // With @Singleton, the graph reuses one Walmart URL service after the first request.
    @Walmart
    @Provides
    @Singleton
    public FullUrlService provideWalmartFullUrlService(@ForApplication Context application, PreferencesServiceImpl preferencesService){
        return  new FullUrlServiceImpl(application.getResources(), preferencesService,
                R.string.walmart_base_url, R.string.walmart_base_url_alt, R.string.walmart_base_url_override );
    }

    // Without @Singleton, each injection gets a new WebsiteFullUrlService, and
    // MobileAppTrackingService stays Lazy until that service resolves it.
    @Website
    @Provides FullUrlService provideWebsiteFullUrlService(@ForApplication Context application, PreferencesServiceImpl preferencesService,
                                                          Lazy<MobileAppTrackingService> mobileAppTrackingService, MixPanelService mixPanelService){
        return new WebsiteFullUrlService(application.getResources(), preferencesService, mobileAppTrackingService, mixPanelService);
    }
}
