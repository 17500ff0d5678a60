/*
 * Supplies the app-wide MailCheck and singleton factories for two form suggestion events, each
 * factory capturing the analytics services so callers pass only the FormField. The annotation
 * lists the classes that receive injection from this graph and the modules whose bindings come
 * with it.
 */
package com.lorletro.android.app.module;

import com.intercognition.mailcheck.MailCheck;
import com.lorletro.android.analytics.module.AnalyticsModule;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.DrawerAdapter;
import com.lorletro.android.app.LocaleChangedReceiver;
import com.lorletro.android.app.event.GoToMarketEvent;
import com.lorletro.android.app.fragment.TermsOfServiceDialogFragment;
import com.lorletro.android.app.view.UpdatedView;
import com.lorletro.android.app.view.XoomWebView_;
import com.lorletro.android.cfpb.module.CFPBModule;
import com.lorletro.android.form.event.FormFieldSuggestionAcceptedEvent;
import com.lorletro.android.form.event.FormFieldSuggestionProvidedEvent;
import com.lorletro.android.form.view.FormAddressView;
import com.lorletro.android.form.view.FormField;
import com.lorletro.android.form.view.TextField;
import com.lorletro.android.signup.model.XoomMailCheckConfiguration;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete is false because this module and its includes need not bind every dependency of the
 * listed classes.
 */
@Module(
        injects = {
                UpdatedView.class,
                FormAddressView.class,
                XoomWebView_.class,
                LocaleChangedReceiver.class,
                TextField.class,
                GoToMarketEvent.class,
                DrawerAdapter.class,
                TermsOfServiceDialogFragment.class
        },
        includes = {
                AnalyticsModule.class,
                CFPBModule.class},
        complete = false,
        library = true
)
public class AppModule {

    // Each create returns a new event for the given field, all sharing the captured services.
    @Provides
    @Singleton
    FormFieldSuggestionProvidedEvent.Factory createFormEditFieldSuggestionEventFactory(
            final AnalyticsService analyticsService, final MixPanelService mixPanelService) {
        return new FormFieldSuggestionProvidedEvent.Factory() {
            @Override
            public FormFieldSuggestionProvidedEvent create(FormField formField) {
                return new FormFieldSuggestionProvidedEvent(analyticsService, mixPanelService, formField);
            }
        };
    }

    // Same pattern as the provided-suggestion factory, for the accepted case.
    @Provides
    @Singleton
    FormFieldSuggestionAcceptedEvent.Factory createFormEditFieldSuggestionAcceptedEventFactory(
            final AnalyticsService analyticsService, final MixPanelService mixPanelService) {
        return new FormFieldSuggestionAcceptedEvent.Factory() {
            @Override
            public FormFieldSuggestionAcceptedEvent create(FormField formField) {
                return new FormFieldSuggestionAcceptedEvent(analyticsService, mixPanelService, formField);
            }
        };
    }

    // Singleton, so one MailCheck with its configuration serves the whole graph.
    @Provides
    @Singleton
    MailCheck provideMailCheck() {
        return new MailCheck(new XoomMailCheckConfiguration());
    }
}
