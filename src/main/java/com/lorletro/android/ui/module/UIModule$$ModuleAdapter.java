/*
 * Registers UIModule's provider methods with a Dagger 1 object graph: the adapter supplies a
 * UIModule, and getBindings puts one Binding per provider method into the graph's map under its
 * string key. Each nested Binding follows the same life cycle. The graph's Linker first calls
 * attach, which turns every dependency key into a Binding field. getDependencies then reports
 * those fields so the graph can be validated, and get, which is only usable after linking, pulls
 * each dependency and passes it to the matching UIModule method. The only state the adapters share
 * is the single module instance, so every provider method runs on the same UIModule object.
 */
package com.lorletro.android.ui.module;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.common.event.EventBusWrapper;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.phone.module.PhoneModule;
import com.lorletro.android.ui.event.ErrorMessageEvent;
import com.lorletro.android.ui.event.HyperlinkActivatedEvent;
import com.lorletro.android.ui.event.ShowDismissProgressBarEvent;
import com.lorletro.android.ui.listener.EventButtonListener;
import com.lorletro.android.ui.listener.HyperlinkActivationListenerFactory;
import com.lorletro.android.ui.listener.HyperlinkHighlightingListener;
import com.lorletro.android.ui.listener.HyperlinkIntentListener;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.HyperlinkConfigService;
import com.lorletro.android.ui.service.HyperlinkPromptService;
import com.lorletro.android.ui.service.HyperlinkService;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler;
import com.lorletro.android.ui.task.FailSafeExceptionListener;
import com.lorletro.android.ui.view.CountryItemPicker;
import com.lorletro.android.website.module.WebsiteModule;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class UIModule$$ModuleAdapter extends ModuleAdapter<UIModule> {
  /**
   * Empty because UIModule names no injectable entry-point types, so none are registered from this
   * module.
   */
  private static final String[] INJECTS = {

  };

  /**
   * No class asks for static field injection through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {
      WebsiteModule.class,
      PhoneModule.class,
  };

  public UIModule$$ModuleAdapter() {
    // Arguments in order: injectable types, static injections, overrides = false, includes,
    // complete = false, library = true. complete = false lets dependencies such as FullUrlService
    // or IntentFactory be bound by other modules without failing this module alone. library = true
    // keeps bindings that nobody requests from being reported as unused.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  protected UIModule newModule() {
    // Creates the module instance when the graph is built from the module class rather than from a
    // ready-made object; the bindings below all receive it through the inherited module field.
    return new UIModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // These two entries bind the same type, HyperlinkPromptService, and are told apart only by the
    // qualifier prefix, so both live in the map without one replacing the other.
    map.put("@com.lorletro.android.website.annotation.Website()/com.lorletro.android.ui.service.HyperlinkPromptService", new ProvideWebsiteHyperlinkServiceProvidesAdapter(module));
    map.put("@com.lorletro.android.website.annotation.Walmart()/com.lorletro.android.ui.service.HyperlinkPromptService", new ProvideWalmartHyperlinkServiceProvidesAdapter(module));
    map.put("com.lorletro.android.ui.service.HyperlinkConfigService", new ProvideWebsiteHyperlinkConfigServiceProvidesAdapter(module));
    map.put("com.lorletro.android.ui.listener.HyperlinkIntentListener$Factory", new ProvideHyperlinkIntentListenerFactoryProvidesAdapter(module));
    map.put("com.lorletro.android.common.event.StartActivityEvent$Factory", new ProvideStartActivityEventFactoryProvidesAdapter(module));
    map.put("com.lorletro.android.ui.listener.EventButtonListener$Factory", new ProvideEventButtonListenerFactoryProvidesAdapter(module));
    map.put("com.lorletro.android.ui.event.HyperlinkActivatedEvent$Factory", new CreateHyperlinkEventFactoryProvidesAdapter(module));
    map.put("com.lorletro.android.ui.event.ShowDismissProgressBarEvent$Factory", new CreateShowDismissProgressBarEventFactoryProvidesAdapter(module));
    map.put("com.lorletro.android.ui.event.ErrorMessageEvent$Factory", new ProvideErrorMessageEventFactoryProvidesAdapter(module));
    // The @FailSafe prefix qualifies both this handler and the ErrorMessage below. An injection
    // site that omits the qualifier asks for a different key and will not receive these objects.
    map.put("@com.lorletro.android.ui.annotation.FailSafe()/com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler", new ProvideBackgroundErrorMessageExceptionHandlerProvidesAdapter(module));
    map.put("@com.lorletro.android.ui.annotation.FailSafe()/com.lorletro.android.ui.model.ErrorMessage", new ProvideFailSafeErrorMessageProvidesAdapter(module));
    map.put("com.lorletro.android.ui.view.CountryItemPicker$Factory", new ProvideCountryPickerFactoryProvidesAdapter(module));
  }

  public static final class ProvideWebsiteHyperlinkServiceProvidesAdapter extends Binding<HyperlinkPromptService> implements Provider<HyperlinkPromptService> {
    private final UIModule module;
    private Binding<FullUrlService> fullUrlService;
    private Binding<HyperlinkIntentListener.Factory> hyperlinkIntentListenerFactory;
    private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;

    public ProvideWebsiteHyperlinkServiceProvidesAdapter(UIModule module) {
      // Constructor arguments: the provide key; null because this binding does no members
      // injection; singleton = true, so the graph keeps one instance; and the provider method
      // name, which is used in error messages about this binding. Every adapter below calls the
      // constructor the same way.
      super("@com.lorletro.android.website.annotation.Website()/com.lorletro.android.ui.service.HyperlinkPromptService", null, true, "com.lorletro.android.ui.module.UIModule.provideWebsiteHyperlinkService()");
      this.module = module;
      // Library mode stops graph validation from flagging this binding when nothing in the graph
      // requests it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Only FullUrlService is requested with the website qualifier. The listener factory and the
      // AlertEvent.Builder provider are unqualified, so both prompt-service bindings resolve to
      // the same two bindings.
      fullUrlService = (Binding<FullUrlService>) linker.requestBinding("@com.lorletro.android.website.annotation.Website()/com.lorletro.android.common.service.FullUrlService", UIModule.class);
      hyperlinkIntentListenerFactory = (Binding<HyperlinkIntentListener.Factory>) linker.requestBinding("com.lorletro.android.ui.listener.HyperlinkIntentListener$Factory", UIModule.class);
      // Wrapping the type in javax.inject.Provider makes the graph hand over a Provider rather
      // than a builder, so the service can obtain builders whenever it needs them instead of once
      // at construction.
      alertEventBuilderProvider = (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>", UIModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports exactly the bindings resolved in attach so validation can follow this binding's
      // edges; injectMembersBindings stays untouched because nothing is members-injected here.
      getBindings.add(fullUrlService);
      getBindings.add(hyperlinkIntentListenerFactory);
      getBindings.add(alertEventBuilderProvider);
    }

    @Override
    public HyperlinkPromptService get() {
      // Each dependency's get runs now, in argument order. Because the binding is marked
      // singleton, the graph normally calls this once and reuses the result.
      return module.provideWebsiteHyperlinkService(fullUrlService.get(), hyperlinkIntentListenerFactory.get(), alertEventBuilderProvider.get());
    }
  }

  /**
   * Same as the binding above except that its own key and its FullUrlService key use the second
   * website qualifier. It therefore gets a different FullUrlService binding while sharing the
   * listener factory and the builder provider.
   */
  public static final class ProvideWalmartHyperlinkServiceProvidesAdapter extends Binding<HyperlinkPromptService> implements Provider<HyperlinkPromptService> {
    private final UIModule module;
    private Binding<FullUrlService> fullUrlService;
    private Binding<HyperlinkIntentListener.Factory> hyperlinkIntentListenerFactory;
    private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;

    public ProvideWalmartHyperlinkServiceProvidesAdapter(UIModule module) {
      super("@com.lorletro.android.website.annotation.Walmart()/com.lorletro.android.ui.service.HyperlinkPromptService", null, true, "com.lorletro.android.ui.module.UIModule.provideWalmartHyperlinkService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This is the only request that differs from the sibling binding's attach.
      fullUrlService = (Binding<FullUrlService>) linker.requestBinding("@com.lorletro.android.website.annotation.Walmart()/com.lorletro.android.common.service.FullUrlService", UIModule.class);
      hyperlinkIntentListenerFactory = (Binding<HyperlinkIntentListener.Factory>) linker.requestBinding("com.lorletro.android.ui.listener.HyperlinkIntentListener$Factory", UIModule.class);
      alertEventBuilderProvider = (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>", UIModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(fullUrlService);
      getBindings.add(hyperlinkIntentListenerFactory);
      getBindings.add(alertEventBuilderProvider);
    }

    @Override
    public HyperlinkPromptService get() {
      return module.provideWalmartHyperlinkService(fullUrlService.get(), hyperlinkIntentListenerFactory.get(), alertEventBuilderProvider.get());
    }
  }

  /**
   * Unqualified HyperlinkConfigService binding. Despite "Website" in the provider method's name,
   * neither its key nor any key it requests carries a qualifier.
   */
  public static final class ProvideWebsiteHyperlinkConfigServiceProvidesAdapter extends Binding<HyperlinkConfigService> implements Provider<HyperlinkConfigService> {
    private final UIModule module;
    private Binding<HyperlinkActivationListenerFactory> hyperlinkActivationListenerFactory;
    private Binding<HyperlinkHighlightingListener> hyperlinkHighlightingListener;
    private Binding<HyperlinkService> hyperlinkService;

    public ProvideWebsiteHyperlinkConfigServiceProvidesAdapter(UIModule module) {
      super("com.lorletro.android.ui.service.HyperlinkConfigService", null, true, "com.lorletro.android.ui.module.UIModule.provideWebsiteHyperlinkConfigService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // All three are plain type keys, so their bindings must come from elsewhere in the graph.
      hyperlinkActivationListenerFactory = (Binding<HyperlinkActivationListenerFactory>) linker.requestBinding("com.lorletro.android.ui.listener.HyperlinkActivationListenerFactory", UIModule.class);
      hyperlinkHighlightingListener = (Binding<HyperlinkHighlightingListener>) linker.requestBinding("com.lorletro.android.ui.listener.HyperlinkHighlightingListener", UIModule.class);
      hyperlinkService = (Binding<HyperlinkService>) linker.requestBinding("com.lorletro.android.ui.service.HyperlinkService", UIModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(hyperlinkActivationListenerFactory);
      getBindings.add(hyperlinkHighlightingListener);
      getBindings.add(hyperlinkService);
    }

    @Override
    public HyperlinkConfigService get() {
      // Arguments are positional and follow the provider method's parameter order: activation
      // listener factory, highlighting listener, hyperlink service.
      return module.provideWebsiteHyperlinkConfigService(hyperlinkActivationListenerFactory.get(), hyperlinkHighlightingListener.get(), hyperlinkService.get());
    }
  }

  /**
   * Binding for the factory that both prompt-service bindings depend on; as a singleton, one
   * factory instance serves both of them.
   */
  public static final class ProvideHyperlinkIntentListenerFactoryProvidesAdapter extends Binding<HyperlinkIntentListener.Factory> implements Provider<HyperlinkIntentListener.Factory> {
    private final UIModule module;
    private Binding<IntentFactory> intentFactory;
    private Binding<StartActivityEvent.Factory> startActivityEventFactory;
    private Binding<Lazy<MobileAppTrackingService>> mobileAppTrackingService;
    private Binding<Lazy<AnalyticsService>> analyticsService;

    public ProvideHyperlinkIntentListenerFactoryProvidesAdapter(UIModule module) {
      super("com.lorletro.android.ui.listener.HyperlinkIntentListener$Factory", null, true, "com.lorletro.android.ui.module.UIModule.provideHyperlinkIntentListenerFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      intentFactory = (Binding<IntentFactory>) linker.requestBinding("com.lorletro.android.common.factory.IntentFactory", UIModule.class);
      // Resolved from this same module's StartActivityEvent$Factory entry in the map.
      startActivityEventFactory = (Binding<StartActivityEvent.Factory>) linker.requestBinding("com.lorletro.android.common.event.StartActivityEvent$Factory", UIModule.class);
      // A dagger.Lazy key makes the graph pass a Lazy wrapper, so the tracking and analytics
      // services are only created when Lazy.get is first called, not when this factory is built.
      mobileAppTrackingService = (Binding<Lazy<MobileAppTrackingService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.common.service.MobileAppTrackingService>", UIModule.class);
      analyticsService = (Binding<Lazy<AnalyticsService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.analytics.service.AnalyticsService>", UIModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(intentFactory);
      getBindings.add(startActivityEventFactory);
      getBindings.add(mobileAppTrackingService);
      getBindings.add(analyticsService);
    }

    @Override
    public HyperlinkIntentListener.Factory get() {
      // The Lazy wrappers are handed over unopened; only intentFactory and
      // startActivityEventFactory are fully built at this point.
      return module.provideHyperlinkIntentListenerFactory(intentFactory.get(), startActivityEventFactory.get(), mobileAppTrackingService.get(), analyticsService.get());
    }
  }

  /**
   * Has no dependencies, so it overrides neither attach nor getDependencies and relies on the
   * base-class versions.
   */
  public static final class ProvideStartActivityEventFactoryProvidesAdapter extends Binding<StartActivityEvent.Factory> implements Provider<StartActivityEvent.Factory> {
    private final UIModule module;

    public ProvideStartActivityEventFactoryProvidesAdapter(UIModule module) {
      super("com.lorletro.android.common.event.StartActivityEvent$Factory", null, true, "com.lorletro.android.ui.module.UIModule.provideStartActivityEventFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public StartActivityEvent.Factory get() {
      return module.provideStartActivityEventFactory();
    }
  }

  /**
   * AnalyticsService is requested directly, not through Lazy as in the intent-listener factory, so
   * building this factory also builds the analytics service.
   */
  public static final class ProvideEventButtonListenerFactoryProvidesAdapter extends Binding<EventButtonListener.Factory> implements Provider<EventButtonListener.Factory> {
    private final UIModule module;
    private Binding<AnalyticsService> analyticsService;

    public ProvideEventButtonListenerFactoryProvidesAdapter(UIModule module) {
      super("com.lorletro.android.ui.listener.EventButtonListener$Factory", null, true, "com.lorletro.android.ui.module.UIModule.provideEventButtonListenerFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", UIModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(analyticsService);
    }

    @Override
    public EventButtonListener.Factory get() {
      // The single AnalyticsService instance is passed to the module, and every listener the
      // returned factory creates shares it.
      return module.provideEventButtonListenerFactory(analyticsService.get());
    }
  }

  /**
   * Dependency-free binding. The key string and the provider method name differ in wording
   * ("HyperlinkActivatedEvent" versus "createHyperlinkEvent"), but the key is the one that must
   * match requests.
   */
  public static final class CreateHyperlinkEventFactoryProvidesAdapter extends Binding<HyperlinkActivatedEvent.Factory> implements Provider<HyperlinkActivatedEvent.Factory> {
    private final UIModule module;

    public CreateHyperlinkEventFactoryProvidesAdapter(UIModule module) {
      super("com.lorletro.android.ui.event.HyperlinkActivatedEvent$Factory", null, true, "com.lorletro.android.ui.module.UIModule.createHyperlinkEventFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public HyperlinkActivatedEvent.Factory get() {
      return module.createHyperlinkEventFactory();
    }
  }

  /**
   * Dependency-free binding for the progress-bar event factory.
   */
  public static final class CreateShowDismissProgressBarEventFactoryProvidesAdapter extends Binding<ShowDismissProgressBarEvent.Factory> implements Provider<ShowDismissProgressBarEvent.Factory> {
    private final UIModule module;

    public CreateShowDismissProgressBarEventFactoryProvidesAdapter(UIModule module) {
      super("com.lorletro.android.ui.event.ShowDismissProgressBarEvent$Factory", null, true, "com.lorletro.android.ui.module.UIModule.createShowDismissProgressBarEventFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ShowDismissProgressBarEvent.Factory get() {
      return module.createShowDismissProgressBarEventFactory();
    }
  }

  /**
   * Dependency-free; the fail-safe handler binding below requests this same key, so linking wires
   * them together.
   */
  public static final class ProvideErrorMessageEventFactoryProvidesAdapter extends Binding<ErrorMessageEvent.Factory> implements Provider<ErrorMessageEvent.Factory> {
    private final UIModule module;

    public ProvideErrorMessageEventFactoryProvidesAdapter(UIModule module) {
      super("com.lorletro.android.ui.event.ErrorMessageEvent$Factory", null, true, "com.lorletro.android.ui.module.UIModule.provideErrorMessageEventFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ErrorMessageEvent.Factory get() {
      return module.provideErrorMessageEventFactory();
    }
  }

  public static final class ProvideBackgroundErrorMessageExceptionHandlerProvidesAdapter extends Binding<BackgroundErrorMessageExceptionHandler> implements Provider<BackgroundErrorMessageExceptionHandler> {
    private final UIModule module;
    private Binding<FailSafeExceptionListener> failSafeExceptionListener;
    private Binding<BackgroundWatcher> backgroundWatcher;
    private Binding<ErrorMessageServiceImpl> errorMessageService;
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<EventBusWrapper> eventBusWrapper;
    private Binding<ErrorMessageEvent.Factory> errorMessageEventFactory;

    public ProvideBackgroundErrorMessageExceptionHandlerProvidesAdapter(UIModule module) {
      super("@com.lorletro.android.ui.annotation.FailSafe()/com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler", null, true, "com.lorletro.android.ui.module.UIModule.provideBackgroundErrorMessageExceptionHandler()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      failSafeExceptionListener = (Binding<FailSafeExceptionListener>) linker.requestBinding("com.lorletro.android.ui.task.FailSafeExceptionListener", UIModule.class);
      backgroundWatcher = (Binding<BackgroundWatcher>) linker.requestBinding("com.lorletro.android.app.service.BackgroundWatcher", UIModule.class);
      // ErrorMessageServiceImpl and ProgressBarServiceImpl are requested by their concrete class,
      // so a binding registered only under an interface key would not satisfy these two requests.
      errorMessageService = (Binding<ErrorMessageServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl", UIModule.class);
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", UIModule.class);
      eventBusWrapper = (Binding<EventBusWrapper>) linker.requestBinding("com.lorletro.android.common.event.EventBusWrapper", UIModule.class);
      errorMessageEventFactory = (Binding<ErrorMessageEvent.Factory>) linker.requestBinding("com.lorletro.android.ui.event.ErrorMessageEvent$Factory", UIModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(failSafeExceptionListener);
      getBindings.add(backgroundWatcher);
      getBindings.add(errorMessageService);
      getBindings.add(progressBarService);
      getBindings.add(eventBusWrapper);
      getBindings.add(errorMessageEventFactory);
    }

    @Override
    public BackgroundErrorMessageExceptionHandler get() {
      // The six values are passed positionally and must stay in the provider method's parameter
      // order; two arguments of compatible types swapped here would still compile.
      return module.provideBackgroundErrorMessageExceptionHandler(failSafeExceptionListener.get(), backgroundWatcher.get(), errorMessageService.get(), progressBarService.get(), eventBusWrapper.get(), errorMessageEventFactory.get());
    }
  }

  public static final class ProvideFailSafeErrorMessageProvidesAdapter extends Binding<ErrorMessage> implements Provider<ErrorMessage> {
    private final UIModule module;

    public ProvideFailSafeErrorMessageProvidesAdapter(UIModule module) {
      super("@com.lorletro.android.ui.annotation.FailSafe()/com.lorletro.android.ui.model.ErrorMessage", null, true, "com.lorletro.android.ui.module.UIModule.provideFailSafeErrorMessage()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ErrorMessage get() {
      return module.provideFailSafeErrorMessage();
    }
  }

  /**
   * Binding for the country picker factory; it needs only CountryDataService.
   */
  public static final class ProvideCountryPickerFactoryProvidesAdapter extends Binding<CountryItemPicker.Factory> implements Provider<CountryItemPicker.Factory> {
    private final UIModule module;
    private Binding<CountryDataService> countryDataService;

    public ProvideCountryPickerFactoryProvidesAdapter(UIModule module) {
      super("com.lorletro.android.ui.view.CountryItemPicker$Factory", null, true, "com.lorletro.android.ui.module.UIModule.provideCountryPickerFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", UIModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(countryDataService);
    }

    @Override
    public CountryItemPicker.Factory get() {
      // The factory built here is a singleton, so every picker it creates shares this one
      // CountryDataService.
      return module.provideCountryPickerFactory(countryDataService.get());
    }
  }
}
