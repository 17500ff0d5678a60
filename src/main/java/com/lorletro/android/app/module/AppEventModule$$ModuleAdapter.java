/*
 * Exposes AppEventModule's three @Provides methods to the Dagger 1 runtime by reflection-free
 * adapters. getBindings registers one Binding per provided Factory type under its string key. The
 * linker then calls attach on each binding, which looks up the service bindings it depends on by
 * key, and getDependencies reports those for graph validation. Only after linking does get() call
 * the module method with the resolved instances, so calling get() before attach fails on null
 * fields.
 */
package com.lorletro.android.app.module;

import com.lorletro.android.analytics.module.AnalyticsModule;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.countries.service.CountryServiceImpl;
import com.lorletro.android.countrycenter.event.ViewCountryCenterEvent;
import com.lorletro.android.signup.event.GoToSignUpEvent;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for AppEventModule.
 */
public final class AppEventModule$$ModuleAdapter extends ModuleAdapter<AppEventModule> {
  /**
   * The "members/" prefix marks member-injection keys; the three entries must match the injects
   * list on AppEventModule.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.signup.event.GoToSignUpEvent", "members/com.lorletro.android.countrycenter.event.ViewCountryCenterEvent", "members/com.lorletro.android.ui.event.AddLogInFragmentEvent", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * AnalyticsModule is installed with this module, which is where the service bindings requested
   * in attach are looked for.
   */
  private static final Class<?>[] INCLUDES = { AnalyticsModule.class, };

  public AppEventModule$$ModuleAdapter() {
    // The flags mirror the @Module annotation: incomplete, since dependencies may be bound in
    // other modules, and library, so bindings no graph uses are not reported as errors.
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * The instance made here is the one each adapter below receives and calls in get().
   */
  @Override protected AppEventModule newModule() {
    return new AppEventModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // Keys use the binary name, with $ before the nested Factory, and must equal the strings
    // consumers request or the linker finds no binding.
    map.put("com.lorletro.android.countrycenter.event.ViewCountryCenterEvent$Factory", new CreateViewCountryCenterEventFactoryProvidesAdapter(module));
    map.put("com.lorletro.android.signup.event.GoToSignUpEvent$Factory", new CreateGoToSignUpEventFactoryProvidesAdapter(module));
    map.put("com.lorletro.android.ui.event.AddLogInFragmentEvent$Factory", new CreateAddLogInFragmentEventFactoryProvidesAdapter(module));
  }

  /**
   * Adapter for createAddLogInFragmentEventFactory; the two Binding fields stay null until attach
   * runs.
   */
  public static final class CreateAddLogInFragmentEventFactoryProvidesAdapter extends Binding<AddLogInFragmentEvent.Factory> implements Provider<AddLogInFragmentEvent.Factory> {
    private final AppEventModule module;
    private Binding<AnalyticsService> analyticsService;
    private Binding<MixPanelService> mixPanelService;

    public CreateAddLogInFragmentEventFactoryProvidesAdapter(AppEventModule module) {
      // Arguments are the provide key, no members key, true to match @Singleton so one Factory is
      // shared, and the method named in error messages.
      super("com.lorletro.android.ui.event.AddLogInFragmentEvent$Factory", null, true, "com.lorletro.android.app.module.AppEventModule.createAddLogInFragmentEventFactory()");
      this.module = module;
      // Marks this binding as library so leaving it unused does not fail graph validation.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The class argument names the requester for linker error messages; the cast is unchecked
      // and relies on the key naming the same type.
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", AppEventModule.class);
      mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", AppEventModule.class);
    }

    /**
     * Only provision dependencies are added; the second set stays empty because the provided
     * Factory has no members injected here.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(analyticsService);
      getBindings.add(mixPanelService);
    }

    @Override public AddLogInFragmentEvent.Factory get() {
      // Dependencies are resolved on every call, but the singleton flag means the linker normally
      // calls this once.
      return module.createAddLogInFragmentEventFactory(analyticsService.get(), mixPanelService.get());
    }
  }

  /**
   * Same shape as the adapter above, wired to createGoToSignUpEventFactory with the same two
   * services.
   */
  public static final class CreateGoToSignUpEventFactoryProvidesAdapter extends Binding<GoToSignUpEvent.Factory> implements Provider<GoToSignUpEvent.Factory> {
    private final AppEventModule module;
    private Binding<AnalyticsService> analyticsService;
    private Binding<MixPanelService> mixPanelService;

    public CreateGoToSignUpEventFactoryProvidesAdapter(AppEventModule module) {
      super("com.lorletro.android.signup.event.GoToSignUpEvent$Factory", null, true, "com.lorletro.android.app.module.AppEventModule.createGoToSignUpEventFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", AppEventModule.class);
      mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", AppEventModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(analyticsService);
      getBindings.add(mixPanelService);
    }

    @Override public GoToSignUpEvent.Factory get() {
      return module.createGoToSignUpEventFactory(analyticsService.get(), mixPanelService.get());
    }
  }

  public static final class CreateViewCountryCenterEventFactoryProvidesAdapter extends Binding<ViewCountryCenterEvent.Factory> implements Provider<ViewCountryCenterEvent.Factory> {
    private final AppEventModule module;
    /**
     * Requests the concrete CountryServiceImpl key, so some module in the graph must bind that
     * class itself, not an interface it implements.
     */
    private Binding<CountryServiceImpl> countryService;
    private Binding<AnalyticsService> analyticsService;

    public CreateViewCountryCenterEventFactoryProvidesAdapter(AppEventModule module) {
      super("com.lorletro.android.countrycenter.event.ViewCountryCenterEvent$Factory", null, true, "com.lorletro.android.app.module.AppEventModule.createViewCountryCenterEventFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      countryService = (Binding<CountryServiceImpl>) linker.requestBinding("com.lorletro.android.countries.service.CountryServiceImpl", AppEventModule.class);
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", AppEventModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(countryService);
      getBindings.add(analyticsService);
    }

    @Override public ViewCountryCenterEvent.Factory get() {
      // Argument order must follow the module method signature: country service first, then
      // analytics.
      return module.createViewCountryCenterEventFactory(countryService.get(), analyticsService.get());
    }
  }
}
