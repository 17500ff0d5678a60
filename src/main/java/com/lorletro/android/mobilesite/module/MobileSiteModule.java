/*
 * Supplies the dependency-injection bindings used by the mobile-site send flow: a
 * @MobileSite-qualified FullUrlService built from the application's resources and several
 * services, plus two singleton event factories. MobileSiteModule$$ModuleAdapter registers each
 * provider under a string key that MobileSiteService$$InjectAdapter requests when it builds
 * MobileSiteService.
 */
package com.lorletro.android.mobilesite.module;

import android.content.Context;

import com.lorletro.android.analytics.model.MixPanelFlowType;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.app.fragment.event.TransferSentEvent;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.countries.service.CountryServiceImpl;
import com.lorletro.android.language.service.LanguageService;
import com.lorletro.android.mobilesite.annotation.MobileSite;
import com.lorletro.android.mobilesite.event.SendFlowTransferNotFoundEvent;
import com.lorletro.android.mobilesite.service.MobileSiteUrlService;
import com.lorletro.android.mobilesite.service.MobileSiteWebViewClient;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets this module depend on bindings it does not provide itself, such as the
 * application Context and the preference, tracking, language and country services. library = true
 * means its bindings need not all be used, so graph validation does not fail on them.
 */
@dagger.Module(injects = { MobileSiteWebViewClient.class }, complete = false, library = true)
public class MobileSiteModule {

    // This binding is unscoped, so each request for the @MobileSite FullUrlService builds a new
    // MobileSiteUrlService.
    @Provides
    @MobileSite
    FullUrlService provideMobileSiteUrlService(
            @ForApplication Context application,
            PreferencesServiceImpl preferencesService,
            Lazy<MobileAppTrackingService> mobileAppTrackingService,
            MixPanelService mixPanelService,
            Lazy<LanguageService> languageService,
            CountryServiceImpl countryService) {
        // Only the context's Resources are passed on. The two Lazy wrappers are handed through
        // unresolved, so the tracking and language services are created only when a URL is first
        // built.
        return new MobileSiteUrlService(application.getResources(),
                                        preferencesService,
                                        mobileAppTrackingService,
                                        mixPanelService,
                                        languageService,
                                        countryService);
    }

    @Provides @Singleton
    TransferSentEvent.Factory createTransferSentEventFactory() {
        return new TransferSentEvent.Factory() {
            @Override
            public TransferSentEvent create(String userId, String recipientId, boolean fromMobileSite) {
                // The flow type is fixed to SEND_MONEY here, so callers choose only the user, the
                // recipient and the mobile-site flag.
                return new TransferSentEvent(userId, recipientId, fromMobileSite, MixPanelFlowType.SEND_MONEY);
            }
        };
    }

    @Provides @Singleton
    SendFlowTransferNotFoundEvent.Factory createSendFlowTransferNotFoundEvent() {
        return new SendFlowTransferNotFoundEvent.Factory() {
            @Override
            public SendFlowTransferNotFoundEvent create() {
                // Each call builds a fresh event; the @Singleton scope shares only the factory
                // instance.
                return new SendFlowTransferNotFoundEvent();
            }
        };
    }
}
