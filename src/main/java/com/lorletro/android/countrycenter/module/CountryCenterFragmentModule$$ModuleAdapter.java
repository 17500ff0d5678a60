/*
 * Registers the country-center fragment module with Dagger's runtime without reflection. It names
 * the classes the module may inject, creates the module, and puts one binding per provider method
 * into the graph's key map. Each binding holds the module instance and calls its provider method
 * on get(). The key strings here must therefore match the keys the injected classes request.
 */
package com.lorletro.android.countrycenter.module;

import com.lorletro.android.analytics.model.ScreenEvent;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

public final class CountryCenterFragmentModule$$ModuleAdapter extends ModuleAdapter<CountryCenterFragmentModule> {
  private static final String[] INJECTS = { "members/com.lorletro.android.countrycenter.fragment.CountryCenterFragment_", "members/com.lorletro.android.app.view.FooterButtonBar_", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CountryCenterFragmentModule$$ModuleAdapter() {
    // Arguments follow Dagger's ModuleAdapter order: injectable keys, no static injections, no
    // overrides, no included modules, complete, and not a library.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  protected CountryCenterFragmentModule newModule() {
    return new CountryCenterFragmentModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // Keys are type names; the second key puts the qualifier annotation before the slash, so only
    // String dependencies marked with that qualifier receive this value.
    map.put("com.lorletro.android.analytics.model.ScreenEvent", new ProvideScreenEventProvidesAdapter(module));
    map.put("@com.lorletro.android.app.fragment.annotation.FooterMixPanelPage()/java.lang.String", new ProvideMixPanelPageProvidesAdapter(module));
  }
  public static final class ProvideScreenEventProvidesAdapter extends Binding<ScreenEvent>
      implements Provider<ScreenEvent> {
    private final CountryCenterFragmentModule module;

    public ProvideScreenEventProvidesAdapter(CountryCenterFragmentModule module) {
      // Passes no members key and marks the binding as a singleton; the last argument names the
      // provider method so the binding can be traced to its source.
      super("com.lorletro.android.analytics.model.ScreenEvent", null, true, "com.lorletro.android.countrycenter.module.CountryCenterFragmentModule.provideScreenEvent()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ScreenEvent get() {
      return module.provideScreenEvent();
    }
  }

  public static final class ProvideMixPanelPageProvidesAdapter extends Binding<String>
      implements Provider<String> {
    private final CountryCenterFragmentModule module;

    public ProvideMixPanelPageProvidesAdapter(CountryCenterFragmentModule module) {
      super("@com.lorletro.android.app.fragment.annotation.FooterMixPanelPage()/java.lang.String", null, true, "com.lorletro.android.countrycenter.module.CountryCenterFragmentModule.provideMixPanelPage()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      return module.provideMixPanelPage();
    }
  }
}
