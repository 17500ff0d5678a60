/*
 * Dagger adapter that describes WelcomeFragmentModule to the object graph. The constructor passes
 * the injectable member keys, and newModule builds the module instance. getBindings registers one
 * provider binding per @Provides method, under the key string the graph uses for lookup. Each
 * provider adapter keeps the module and calls its method on get.
 */
package com.lorletro.android.app.fragment.module;

import com.lorletro.android.analytics.model.ScreenEvent;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manager of modules and provider method bindings.
 */
public final class WelcomeFragmentModule$$ModuleAdapter extends ModuleAdapter<WelcomeFragmentModule> {
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };
  /**
   * Member keys matching the module's injects list.
   */
  private static final String[] INJECTS = new String[] {
    "members/com.lorletro.android.app.fragment.WelcomeFragment_",
    "members/com.lorletro.android.app.view.FooterButtonBar_",
  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  public WelcomeFragmentModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  protected WelcomeFragmentModule newModule() {
    return new WelcomeFragmentModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    map.put("com.lorletro.android.analytics.model.ScreenEvent", new ProvideScreenEventProvidesAdapter(module));
    // Qualified keys take the form @Qualifier()/type, so a String injected with FooterMixPanelPage
    // resolves here and a plain String does not.
    map.put("@com.lorletro.android.app.fragment.annotation.FooterMixPanelPage()/java.lang.String", new ProvideMixPanelPageProvidesAdapter(module));
  }

  /**
   * A provides Binding for WelcomeFragmentModule.provideScreenEvent()
   */
  public static final class ProvideScreenEventProvidesAdapter extends Binding<ScreenEvent> implements Provider<ScreenEvent> {
    private final WelcomeFragmentModule module;

    public ProvideScreenEventProvidesAdapter(WelcomeFragmentModule module) {
      // No members key, and true marks a singleton, matching @Singleton on the module method so
      // the graph keeps the first value.
      super("com.lorletro.android.analytics.model.ScreenEvent", null, true, "com.lorletro.android.app.fragment.module.WelcomeFragmentModule.provideScreenEvent()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ScreenEvent get() {
      // Calls the module on each get; caching comes from the singleton flag, not from this
      // adapter.
      return module.provideScreenEvent();
    }
  }

  /**
   * A provides Binding for WelcomeFragmentModule.provideMixPanelPage()
   */
  public static final class ProvideMixPanelPageProvidesAdapter extends Binding<String> implements Provider<String> {
    private final WelcomeFragmentModule module;

    public ProvideMixPanelPageProvidesAdapter(WelcomeFragmentModule module) {
      // Same key string that getBindings registers this adapter under; the two must match for the
      // lookup to find it.
      super("@com.lorletro.android.app.fragment.annotation.FooterMixPanelPage()/java.lang.String", null, true, "com.lorletro.android.app.fragment.module.WelcomeFragmentModule.provideMixPanelPage()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      return module.provideMixPanelPage();
    }
  }
}
