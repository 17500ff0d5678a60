/*
 * Declares the UI layer's Dagger 1 provider methods: hyperlink prompt and config services, small
 * factories that wrap event and listener constructors, a fail-safe exception handler and error
 * message, and a country picker factory. Several factories are anonymous classes that capture the
 * singletons passed into their provider method, so every object they create shares those
 * dependencies. One provided factory, StartActivityEvent.Factory, is itself a parameter of
 * another, HyperlinkIntentListener.Factory. Every method is @Singleton, so each result is built
 * once per graph.
 */
package com.lorletro.android.ui.module;

import android.content.Intent;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.AnalyticsEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.R;
import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.common.event.Event;
import com.lorletro.android.common.event.EventBusWrapper;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.countries.model.Country;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.phone.module.PhoneModule;
import com.lorletro.android.ui.annotation.FailSafe;
import com.lorletro.android.ui.event.ErrorMessageEvent;
import com.lorletro.android.ui.event.HyperlinkActivatedEvent;
import com.lorletro.android.ui.event.ShowDismissProgressBarEvent;
import com.lorletro.android.ui.listener.EventButtonListener;
import com.lorletro.android.ui.listener.HyperlinkActivationListenerFactory;
import com.lorletro.android.ui.listener.HyperlinkHighlightingListener;
import com.lorletro.android.ui.listener.HyperlinkIntentListener;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.model.ErrorMessageType;
import com.lorletro.android.ui.model.Hyperlink;
import com.lorletro.android.ui.model.HyperlinkPrompt;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.HyperlinkConfigService;
import com.lorletro.android.ui.service.HyperlinkConfigServiceImpl;
import com.lorletro.android.ui.service.HyperlinkPromptService;
import com.lorletro.android.ui.service.HyperlinkPromptServiceImpl;
import com.lorletro.android.ui.service.HyperlinkService;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler;
import com.lorletro.android.ui.task.FailSafeExceptionListener;
import com.lorletro.android.ui.view.CountryItemPicker;
import com.lorletro.android.ui.view.ItemPicker;
import com.lorletro.android.website.annotation.Walmart;
import com.lorletro.android.website.annotation.Website;
import com.lorletro.android.website.module.WebsiteModule;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * complete = false lets parameters such as FullUrlService, IntentFactory and AnalyticsService be
 * bound by other modules, and library = true allows bindings that nobody requests; the included
 * modules' bindings join any graph that uses this one.
 */
@dagger.Module(complete = false, library = true, includes = { WebsiteModule.class, PhoneModule.class })
public class UIModule
{

   // The @Website on the method makes its result a qualified binding, so injection sites must also
   // use @Website; the parameter qualifier picks the matching FullUrlService.
   @Website
   @Provides
   @Singleton
   HyperlinkPromptService provideWebsiteHyperlinkService(@Website final FullUrlService fullUrlService,
         final HyperlinkIntentListener.Factory factory,
         final Provider<AlertEvent.Builder> alertEventBuilderProvider)
   {
      return new HyperlinkPromptServiceImpl(fullUrlService, factory, alertEventBuilderProvider);
   }

   // Built the same way as the method above, but with the second qualifier on both parameter and
   // result, giving a separate singleton HyperlinkPromptServiceImpl over a different
   // FullUrlService.
   @Walmart
   @Provides
   @Singleton
   HyperlinkPromptService provideWalmartHyperlinkService(@Walmart final FullUrlService fullUrlService,
         final HyperlinkIntentListener.Factory factory,
         final Provider<AlertEvent.Builder> alertEventBuilderProvider)
   {
      return new HyperlinkPromptServiceImpl(fullUrlService, factory, alertEventBuilderProvider);
   }

   // The three collaborators are passed straight to HyperlinkConfigServiceImpl in this order; no
   // qualifier is involved.
   @Provides
   @Singleton
   HyperlinkConfigService provideWebsiteHyperlinkConfigService(
         final HyperlinkActivationListenerFactory hyperlinkActivationListenerFactory,
         final HyperlinkHighlightingListener hyperlinkHighlightingListener,
         final HyperlinkService hyperlinkService)
   {
      return new HyperlinkConfigServiceImpl(hyperlinkActivationListenerFactory, hyperlinkHighlightingListener,
            hyperlinkService);
   }

   // Each listener the factory creates gets the caller's FullUrlService and prompt plus the four
   // injected dependencies captured here, so listeners differ only in those two arguments.
   @Provides
   @Singleton
   HyperlinkIntentListener.Factory provideHyperlinkIntentListenerFactory(
         final IntentFactory intentFactory, final StartActivityEvent.Factory startActivityEventFactory,
         final Lazy<MobileAppTrackingService> mobileAppTrackingService, final Lazy<AnalyticsService> analyticsService)
   {
      return new HyperlinkIntentListener.Factory()
      {
         @Override
         public HyperlinkIntentListener createHyperlinkIntentListener(final FullUrlService fullUrlService,
               final HyperlinkPrompt hyperlinkPrompt)
         {
            // The Lazy wrappers are passed through unopened, which leaves creating the tracking
            // and analytics services to the listener.
            return new HyperlinkIntentListener(fullUrlService, hyperlinkPrompt, intentFactory, startActivityEventFactory,
                  mobileAppTrackingService, analyticsService);
         }
      };
   }

   // Holds no state and only wraps the given Intent in a StartActivityEvent, so the singleton
   // scope just means one shared factory object.
   @Provides
   @Singleton
   StartActivityEvent.Factory provideStartActivityEventFactory()
   {
      return new StartActivityEvent.Factory()
      {
         @Override
         public StartActivityEvent create(final Intent intent)
         {
            return new StartActivityEvent(intent);
         }
      };
   }

   // Both overloads share the injected AnalyticsService; the one-argument form builds the listener
   // without an AnalyticsEvent.
   @Provides
   @Singleton
   EventButtonListener.Factory provideEventButtonListenerFactory(final AnalyticsService analyticsService)
   {
      return new EventButtonListener.Factory()
      {
         @Override
         public EventButtonListener create(final Event event, final AnalyticsEvent analyticsEvent)
         {
            return new EventButtonListener(analyticsService, event, analyticsEvent);
         }

         @Override
         public EventButtonListener create(final Event event)
         {
            return new EventButtonListener(analyticsService, event);
         }
      };
   }

   // Stateless factory that wraps a Hyperlink in a HyperlinkActivatedEvent.
   @Provides
   @Singleton
   HyperlinkActivatedEvent.Factory createHyperlinkEventFactory()
   {
      return new HyperlinkActivatedEvent.Factory()
      {
         @Override
         public HyperlinkActivatedEvent create(final Hyperlink hyperlink)
         {
            return new HyperlinkActivatedEvent(hyperlink);
         }
      };
   }

   // Stateless factory that passes its boolean flag straight to the event constructor.
   @Provides
   @Singleton
   ShowDismissProgressBarEvent.Factory createShowDismissProgressBarEventFactory()
   {
      return new ShowDismissProgressBarEvent.Factory()
      {
         @Override
         public ShowDismissProgressBarEvent create(final boolean showProgressBar)
         {
            return new ShowDismissProgressBarEvent(showProgressBar);
         }
      };
   }

   // Stateless factory; the fail-safe handler below receives this same singleton as its last
   // argument.
   @Provides
   @Singleton
   ErrorMessageEvent.Factory provideErrorMessageEventFactory()
   {
      return new ErrorMessageEvent.Factory()
      {
         @Override
         public ErrorMessageEvent create(final ErrorMessage errorMessage)
         {
            return new ErrorMessageEvent(errorMessage);
         }
      };
   }

   // Assembles the one @FailSafe handler from the listener, background watcher, error-message and
   // progress-bar service implementations, event bus and error-event factory, in the constructor's
   // positional order.
   @Provides
   @Singleton
   @FailSafe
   BackgroundErrorMessageExceptionHandler provideBackgroundErrorMessageExceptionHandler(
         final FailSafeExceptionListener failSafeExceptionListener, final BackgroundWatcher backgroundWatcher,
         final ErrorMessageServiceImpl errorMessageService, final ProgressBarServiceImpl progressBarService,
         final EventBusWrapper eventBusWrapper, final ErrorMessageEvent.Factory errorMessageEventFactory)
   {
      return new BackgroundErrorMessageExceptionHandler(failSafeExceptionListener, backgroundWatcher,
            errorMessageService, progressBarService, null, eventBusWrapper, errorMessageEventFactory);
   }

   // One shared ErrorMessage of type OK_MESSAGE whose title and text are Android string resource
   // ids, not text, so they are only turned into text where the message is shown.
   @Provides
   @Singleton
   @FailSafe
   ErrorMessage provideFailSafeErrorMessage()
   {
      return new ErrorMessage(ErrorMessageType.OK_MESSAGE, R.string.General_error_resourceNotFoundTitle,
            R.string.General_error_unexpectedErrorText);
   }

   // Unlike the other provider methods this one is public. Each picker gets the shared
   // CountryDataService and the selection listener passed to create.
   @Provides
   @Singleton
   public CountryItemPicker.Factory provideCountryPickerFactory(final CountryDataService countryDataService)
   {
      return new CountryItemPicker.Factory()
      {
         @Override
         public CountryItemPicker create(final ItemPicker.ItemSelected<Country> selectionListener)
         {
            return new CountryItemPicker(countryDataService, selectionListener);
         }
      };
   }
}
