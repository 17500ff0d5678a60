/*
 * Registers two FullUrlService bindings for WebsiteModule, keyed by the Walmart and Website
 * qualifiers, so a dependency graph can resolve them without reflection. Each inner binding
 * follows the same cycle: attach looks up its dependency bindings by string key through the
 * Linker, getDependencies reports them for graph validation, and get calls the matching
 * WebsiteModule provider method with their current values. attach must run before get, or the
 * dependency fields are still null. The Walmart binding is a singleton and takes two dependencies;
 * the Website binding is not a singleton and takes four.
 */
package com.lorletro.android.website.module;

import android.content.Context;

import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.common.service.PreferencesServiceImpl;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link WebsiteModule}.
 */
public final class WebsiteModule$$ModuleAdapter extends ModuleAdapter<WebsiteModule> {
  /**
   * The "members/" prefix marks a field-injection key rather than a constructor key; it mirrors
   * the module's injects entry for ShowWalmartHyperlinkPromptEvent.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.website.event.ShowWalmartHyperlinkPromptEvent", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public WebsiteModule$$ModuleAdapter() {
    // The flags match the @Module annotation: no overrides, incomplete so the Context and services
    // may come from other modules, and library so unused bindings are not reported.
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override protected WebsiteModule newModule() {
    return new WebsiteModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // Each key is the qualifier annotation, a slash, then the type name; consumers must request
    // exactly these strings, as WebsiteLaunchService$$InjectAdapter does for the Website key, or
    // linking fails.
    map.put("@com.lorletro.android.website.annotation.Walmart()/com.lorletro.android.common.service.FullUrlService", new ProvideWalmartFullUrlServiceProvidesAdapter(module));
    map.put("@com.lorletro.android.website.annotation.Website()/com.lorletro.android.common.service.FullUrlService", new ProvideWebsiteFullUrlServiceProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for key "@com.lorletro.android.website.annotation.Website()/com.lorletro.android.common.service.FullUrlService".
   */
  public static final class ProvideWebsiteFullUrlServiceProvidesAdapter extends Binding<FullUrlService> implements Provider<FullUrlService> {
    private final WebsiteModule module;
    private Binding<Context> application;
    private Binding<PreferencesServiceImpl> preferencesService;
    private Binding<Lazy<MobileAppTrackingService>> mobileAppTrackingService;
    private Binding<MixPanelService> mixPanelService;

    public ProvideWebsiteFullUrlServiceProvidesAdapter(WebsiteModule module) {
      // A null members key means no field injection, and singleton false means every get builds a
      // new WebsiteFullUrlService; the last argument names the provider method for error messages.
      super("@com.lorletro.android.website.annotation.Website()/com.lorletro.android.common.service.FullUrlService", null, false, "com.lorletro.android.website.module.WebsiteModule.provideWebsiteFullUrlService()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Every key here must match the string under which another module registers the binding.
      application = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", WebsiteModule.class);
      preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", WebsiteModule.class);
      // Requesting a Lazy binding lets creation of MobileAppTrackingService wait until the URL
      // service first uses it.
      mobileAppTrackingService = (Binding<Lazy<MobileAppTrackingService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.common.service.MobileAppTrackingService>", WebsiteModule.class);
      mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", WebsiteModule.class);
    }

    /**
     * All four dependencies are reported so the graph can check that they are linked;
     * injectMembersBindings stays empty because nothing is field-injected.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
      getBindings.add(preferencesService);
      getBindings.add(mobileAppTrackingService);
      getBindings.add(mixPanelService);
    }

    @Override public FullUrlService get() {
      // Arguments are passed in the provider method's parameter order.
      return module.provideWebsiteFullUrlService(application.get(), preferencesService.get(), mobileAppTrackingService.get(), mixPanelService.get());
    }
  }

  /**
   * A {@code @Provides} method for key "@com.lorletro.android.website.annotation.Walmart()/com.lorletro.android.common.service.FullUrlService".
   */
  public static final class ProvideWalmartFullUrlServiceProvidesAdapter extends Binding<FullUrlService> implements Provider<FullUrlService> {
    private final WebsiteModule module;
    private Binding<Context> application;
    private Binding<PreferencesServiceImpl> preferencesService;

    public ProvideWalmartFullUrlServiceProvidesAdapter(WebsiteModule module) {
      // Singleton is true here, matching @Singleton on the provider, so the graph caches the first
      // instance.
      super("@com.lorletro.android.website.annotation.Walmart()/com.lorletro.android.common.service.FullUrlService", null, true, "com.lorletro.android.website.module.WebsiteModule.provideWalmartFullUrlService()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      application = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", WebsiteModule.class);
      preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", WebsiteModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
      getBindings.add(preferencesService);
    }

    @Override public FullUrlService get() {
      // Only the Context and preferences are needed, because the Walmart service takes its URL
      // choices from string resources.
      return module.provideWalmartFullUrlService(application.get(), preferencesService.get());
    }
  }
}
