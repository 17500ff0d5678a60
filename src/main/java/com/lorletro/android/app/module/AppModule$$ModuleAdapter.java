/*
 * Exposes AppModule's three @Provides methods to the Dagger 1 runtime. getBindings maps each
 * provided type key to an adapter; during linking, attach resolves each adapter's service
 * dependencies by key and getDependencies reports them; get() then calls the matching module
 * method. The MailCheck adapter needs no linking step because its method takes no arguments.
 */
package com.lorletro.android.app.module;

import com.intercognition.mailcheck.MailCheck;
import com.lorletro.android.analytics.module.AnalyticsModule;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.cfpb.module.CFPBModule;
import com.lorletro.android.form.event.FormFieldSuggestionAcceptedEvent;
import com.lorletro.android.form.event.FormFieldSuggestionProvidedEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for AppModule.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  /**
   * Eight member-injection keys, one per class in AppModule's injects list, in the same order; the
   * names, including the trailing underscore, must match exactly.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.app.view.UpdatedView", "members/com.lorletro.android.form.view.FormAddressView", "members/com.lorletro.android.app.view.XoomWebView_", "members/com.lorletro.android.app.LocaleChangedReceiver", "members/com.lorletro.android.form.view.TextField", "members/com.lorletro.android.app.event.GoToMarketEvent", "members/com.lorletro.android.app.DrawerAdapter", "members/com.lorletro.android.app.fragment.TermsOfServiceDialogFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Both included modules are installed with this one, supplying bindings that this module's
   * consumers may rely on.
   */
  private static final Class<?>[] INCLUDES = { AnalyticsModule.class, CFPBModule.class, };

  public AppModule$$ModuleAdapter() {
    // Incomplete and library, matching the annotation: dependencies may come from elsewhere and
    // unused bindings are not errors.
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override protected AppModule newModule() {
    return new AppModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // Adapter class names follow the module method names, not the provided types, so the key and
    // adapter name differ here.
    map.put("com.lorletro.android.form.event.FormFieldSuggestionProvidedEvent$Factory", new CreateFormEditFieldSuggestionEventFactoryProvidesAdapter(module));
    map.put("com.lorletro.android.form.event.FormFieldSuggestionAcceptedEvent$Factory", new CreateFormEditFieldSuggestionAcceptedEventFactoryProvidesAdapter(module));
    // MailCheck is top-level, so its key is the plain class name with no $ part.
    map.put("com.intercognition.mailcheck.MailCheck", new ProvideMailCheckProvidesAdapter(module));
  }

  /**
   * Overrides neither attach nor getDependencies, since provideMailCheck has no parameters to
   * resolve.
   */
  public static final class ProvideMailCheckProvidesAdapter extends Binding<MailCheck> implements Provider<MailCheck> {
    private final AppModule module;

    public ProvideMailCheckProvidesAdapter(AppModule module) {
      // true matches @Singleton, so the graph shares one MailCheck.
      super("com.intercognition.mailcheck.MailCheck", null, true, "com.lorletro.android.app.module.AppModule.provideMailCheck()");
      this.module = module;
      setLibrary(true);
    }

    @Override public MailCheck get() {
      return module.provideMailCheck();
    }
  }

  /**
   * Wired to createFormEditFieldSuggestionAcceptedEventFactory; the Binding fields are filled only
   * by attach.
   */
  public static final class CreateFormEditFieldSuggestionAcceptedEventFactoryProvidesAdapter extends Binding<FormFieldSuggestionAcceptedEvent.Factory> implements Provider<FormFieldSuggestionAcceptedEvent.Factory> {
    private final AppModule module;
    private Binding<AnalyticsService> analyticsService;
    private Binding<MixPanelService> mixPanelService;

    public CreateFormEditFieldSuggestionAcceptedEventFactoryProvidesAdapter(AppModule module) {
      super("com.lorletro.android.form.event.FormFieldSuggestionAcceptedEvent$Factory", null, true, "com.lorletro.android.app.module.AppModule.createFormEditFieldSuggestionAcceptedEventFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The requester class appears in linker error messages if a service key has no binding.
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", AppModule.class);
      mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", AppModule.class);
    }

    /**
     * Only provision dependencies; no members are injected into the provided Factory.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(analyticsService);
      getBindings.add(mixPanelService);
    }

    @Override public FormFieldSuggestionAcceptedEvent.Factory get() {
      // Resolves both services on each call; with the singleton flag this normally runs once per
      // graph.
      return module.createFormEditFieldSuggestionAcceptedEventFactory(analyticsService.get(), mixPanelService.get());
    }
  }

  /**
   * Same shape as the accepted-event adapter, but calls createFormEditFieldSuggestionEventFactory.
   */
  public static final class CreateFormEditFieldSuggestionEventFactoryProvidesAdapter extends Binding<FormFieldSuggestionProvidedEvent.Factory> implements Provider<FormFieldSuggestionProvidedEvent.Factory> {
    private final AppModule module;
    private Binding<AnalyticsService> analyticsService;
    private Binding<MixPanelService> mixPanelService;

    public CreateFormEditFieldSuggestionEventFactoryProvidesAdapter(AppModule module) {
      super("com.lorletro.android.form.event.FormFieldSuggestionProvidedEvent$Factory", null, true, "com.lorletro.android.app.module.AppModule.createFormEditFieldSuggestionEventFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", AppModule.class);
      mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", AppModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(analyticsService);
      getBindings.add(mixPanelService);
    }

    @Override public FormFieldSuggestionProvidedEvent.Factory get() {
      // Fails with a null field if called before attach has linked the dependencies.
      return module.createFormEditFieldSuggestionEventFactory(analyticsService.get(), mixPanelService.get());
    }
  }
}
