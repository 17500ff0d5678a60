/*
 * Provides singleton factories for three UI events, each factory capturing the services its events
 * need so callers pass only per-event data. The annotated methods are consumed by Dagger, whose
 * adapter resolves the service arguments and calls them once per graph.
 */
package com.lorletro.android.app.module;

import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.module.AnalyticsModule;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.countries.service.CountryServiceImpl;
import com.lorletro.android.countrycenter.event.ViewCountryCenterEvent;
import com.lorletro.android.signup.event.GoToSignUpEvent;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Marked incomplete because CountryServiceImpl is not bound here or in AnalyticsModule's shown
 * list; library allows bindings no graph uses.
 */
@Module(
        injects = {
                GoToSignUpEvent.class,
                ViewCountryCenterEvent.class,
                AddLogInFragmentEvent.class
        },
        includes = {
                AnalyticsModule.class
        },
        complete = false,
        library = true
)
public class AppEventModule {

    // The factory is a singleton, but each create call builds a new event sharing the captured
    // services.
    @Provides
    @Singleton
    ViewCountryCenterEvent.Factory createViewCountryCenterEventFactory(
            final CountryServiceImpl countryService,
            final AnalyticsService analyticsService) {

        return new ViewCountryCenterEvent.Factory() {
            @Override
            public ViewCountryCenterEvent create(ScreenEvent fromScreenEvent, String countryCode) {
                return new ViewCountryCenterEvent(countryService, analyticsService, fromScreenEvent, countryCode);
            }

            // Overload for callers with no originating ScreenEvent; it uses the three-argument
            // event constructor.
            @Override
            public ViewCountryCenterEvent create(String countryCode) {
                return new ViewCountryCenterEvent(countryService, analyticsService, countryCode);
            }
        };
    }

    @Provides
    @Singleton
    GoToSignUpEvent.Factory createGoToSignUpEventFactory(
            final AnalyticsService analyticsService,
            final MixPanelService mixPanelService) {

        // Each create call returns a new event sharing the same two captured services.
        return new GoToSignUpEvent.Factory() {
            @Override
            public GoToSignUpEvent create(ScreenEvent fromScreenEvent, String mixPanelScreenName) {
                return new GoToSignUpEvent(analyticsService, mixPanelService, fromScreenEvent, mixPanelScreenName);
            }

            // No-argument form passes only the services, leaving screen details to the event's
            // shorter constructor.
            @Override
            public GoToSignUpEvent create() {
                return new GoToSignUpEvent(analyticsService, mixPanelService);
            }
        };
    }

    @Provides
    @Singleton
    AddLogInFragmentEvent.Factory createAddLogInFragmentEventFactory(
            final AnalyticsService analyticsService, final MixPanelService mixPanelService) {
        // Both overloads go through the event's Builder rather than a constructor, setting only
        // the options each signature carries.
        return new AddLogInFragmentEvent.Factory() {
            @Override
            public AddLogInFragmentEvent create(boolean fromEmailConfirmation, boolean hasAnalyticsToSend) {
                // This overload never calls actionEvent or fromScreenEvent on the builder.
                return new AddLogInFragmentEvent.Builder(analyticsService, mixPanelService)
                        .fromEmailConfirmation(fromEmailConfirmation)
                        .hasAnalyticsToSend(hasAnalyticsToSend)
                        .build();
            }

            @Override
            public AddLogInFragmentEvent create(ActionEvent actionEvent, ScreenEvent fromScreenEvent,
                                                boolean fromEmailConfirmation, boolean hasAnalyticsToSend) {
                return new AddLogInFragmentEvent.Builder(analyticsService, mixPanelService)
                        .actionEvent(actionEvent)
                        .fromScreenEvent(fromScreenEvent)
                        .fromEmailConfirmation(fromEmailConfirmation)
                        .hasAnalyticsToSend(hasAnalyticsToSend)
                        .build();
            }
        };
    }
}
