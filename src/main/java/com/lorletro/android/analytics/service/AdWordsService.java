package com.lorletro.android.analytics.service;

import com.lorletro.android.analytics.model.AdWordsConversionEvent;
import com.lorletro.android.common.service.LogServiceImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reports ad conversions. No ad conversion SDK is part of this build, so a conversion is written to
 * the app's debug log with the conversion id and label it would be reported with.
 */
@Singleton
public class AdWordsService {

    private final LogServiceImpl logService;

    @Inject
    public AdWordsService(LogServiceImpl logService) {
        this.logService = logService;
    }

    public void trackEvent(String conversionEvent) {
        // The same fixed id and label from AdWordsConversionEvent are logged whatever the
        // conversion event.
        logService.debug("AdWords conversion " + conversionEvent + " (id " + AdWordsConversionEvent.IN_APP_SIGNUP
                + ", label " + AdWordsConversionEvent.LABEL + ")");
    }
}
