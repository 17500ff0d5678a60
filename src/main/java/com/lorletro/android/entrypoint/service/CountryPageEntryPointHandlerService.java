/*
 * Handles arrival through the country page link, and always logs the country code to analytics
 * first. A signed-out user then gets a view-country-center event posted for that code. A signed-in
 * user gets the first fragment, and only when the activity is a new instance.
 */
package com.lorletro.android.entrypoint.service;

import com.lorletro.android.analytics.model.RecipientCountryActionEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.MainActivity;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.countrycenter.event.ViewCountryCenterEvent;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CountryPageEntryPointHandlerService implements GoToScreenStrategy {

    private final AuthenticationServiceImpl authenticationService;

    private final ViewCountryCenterEvent.Factory viewCountryCenterEvent;

    private final AnalyticsService analyticsService;

    @Inject
    public CountryPageEntryPointHandlerService(
            AuthenticationServiceImpl authenticationService,
            ViewCountryCenterEvent.Factory viewCountryCenterEvent,
            AnalyticsService analyticsService) {
        this.authenticationService = authenticationService;
        this.viewCountryCenterEvent = viewCountryCenterEvent;
        this.analyticsService = analyticsService;
    }

    @Override
    public void goToScreen(MainActivity mainActivity, Map<String, String> parameters) {

        // A link without countryCode yields null, which is passed as-is to both the analytics
        // event and the factory. The parameters map itself must not be null.
        String vcc = parameters.get("countryCode");

        // Logging happens before the authentication check, so every visit is recorded whichever
        // branch follows.
        analyticsService.logEvent(new RecipientCountryActionEvent(vcc));

        if (!authenticationService.isCurrentUserAuthenticated()) {
            ViewCountryCenterEvent vCCE = viewCountryCenterEvent.create(vcc);
            vCCE.post();
        } else {
            if (mainActivity.isNewInstance()) {
                mainActivity.addFirstFragment();
            }
        }
    }
}
