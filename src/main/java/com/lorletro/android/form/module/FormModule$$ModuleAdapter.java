/*
 * Exposes FormModule to the Dagger object graph by declaring which classes may be member-injected,
 * which modules are included, and one binding for each provider method. The graph calls newModule
 * to get a module instance and then getBindings. getBindings maps the InvalidFieldEvent$Factory
 * key to an adapter whose get delegates to that same module instance.
 */
package com.lorletro.android.form.module;

import com.lorletro.android.analytics.module.AnalyticsModule;
import com.lorletro.android.form.event.InvalidFieldEvent;
import com.lorletro.android.text.module.TextModule;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manager of modules and provider of bindings.
 */
public final class FormModule$$ModuleAdapter extends ModuleAdapter<FormModule> {
  /**
   * The "members/" prefix marks these keys as targets for member injection rather than as provided
   * types.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.form.validator.ZipCodeValidator", "members/com.lorletro.android.form.validator.PhoneNumberValidator", "members/com.lorletro.android.form.view.RecipientCountrySpinner", "members/com.lorletro.android.form.view.CountryOfResidenceSpinner", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { TextModule.class, AnalyticsModule.class, };

  public FormModule$$ModuleAdapter() {
    // The arguments, in order, are the injectable keys, the static injections, no overrides, the
    // included modules, not complete, and library.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override protected FormModule newModule() {
    return new FormModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // The map key must equal the key passed to the adapter's super constructor, or lookups for the
    // factory will not find this binding.
    map.put("com.lorletro.android.form.event.InvalidFieldEvent$Factory", new ProvideInvalidFieldEventFactoryProvidesAdapter(module));
  }

  /**
   * Provides com.lorletro.android.form.event.InvalidFieldEvent$Factory using @Singleton methods in com.lorletro.android.form.module.FormModule
   */
  public static final class ProvideInvalidFieldEventFactoryProvidesAdapter extends Binding<InvalidFieldEvent.Factory> implements Provider<InvalidFieldEvent.Factory> {
    private final FormModule module;

    public ProvideInvalidFieldEventFactoryProvidesAdapter(FormModule module) {
      // true marks the binding as singleton, so the graph keeps the first result of get. The null
      // members key means no member injection, and the last argument names the provider method for
      // error messages.
      super("com.lorletro.android.form.event.InvalidFieldEvent$Factory", null, true, "com.lorletro.android.form.module.FormModule.provideInvalidFieldEventFactory()");
      this.module = module;
      // Library marking lets the graph accept this binding even when nothing injects it.
      setLibrary(true);
    }

    @Override public InvalidFieldEvent.Factory get() {
      return module.provideInvalidFieldEventFactory();
    }
  }
}
