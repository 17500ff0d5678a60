/*
 * Registers with Dagger 1's object graph the single binding that CountriesModule offers,
 * LocalizedCountriesOfResidence.Factory, under its binary class name. The binding must be attached
 * first, which asks the linker for the CountryOfResidenceNameTransformer binding. getDependencies
 * then reports that binding, and get passes its instance to the module's provider method.
 */
package com.lorletro.android.countries.module;

import com.lorletro.android.countries.model.LocalizedCountriesOfResidence;
import com.lorletro.android.countries.transformer.CountryOfResidenceNameTransformer;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and its bindings.
 */
public final class CountriesModule$$ModuleAdapter extends ModuleAdapter<CountriesModule> {
  /**
   * Empty because the module declares no injection targets, static injections or included modules.
   */
  private static final String[] INJECTS = new String[] {

  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class[] {
  };

  private static final Class<?>[] INCLUDES = new Class[] {
  };

  public CountriesModule$$ModuleAdapter() {
    // The flags match the module annotation: incomplete because the transformer binding lives in
    // another module, and a library so an unused binding is not reported.
    super(INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */,
        true /* library */);
  }

  @Override protected CountriesModule newModule() {
    return new CountriesModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> result) {
    // The key uses "$" because Factory is a nested type, and it must match the key passed to the
    // binding's constructor.
    result.put("com.lorletro.android.countries.model.LocalizedCountriesOfResidence$Factory", new ProvideLocalizedCountriesOfResidenceFactoryProvidesAdapter(module));
  }

  /**
   * A provider with dependencies.
   */
  public static final class ProvideLocalizedCountriesOfResidenceFactoryProvidesAdapter extends Binding<LocalizedCountriesOfResidence.Factory> implements Provider<LocalizedCountriesOfResidence.Factory> {
    private final CountriesModule module;
    private Binding<CountryOfResidenceNameTransformer> countryOfResidenceNameTransformer;

    public ProvideLocalizedCountriesOfResidenceFactoryProvidesAdapter(CountriesModule module) {
      // The arguments are the provide key, no members key, the singleton flag matching @Singleton,
      // and the provider method named in error messages.
      super("com.lorletro.android.countries.model.LocalizedCountriesOfResidence$Factory", null, true, "com.lorletro.android.countries.module.CountriesModule.provideLocalizedCountriesOfResidenceFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // CountriesModule.class is given as the requester, so a missing transformer binding is
      // reported against this module.
      countryOfResidenceNameTransformer = (Binding<CountryOfResidenceNameTransformer>) linker.requestBinding("com.lorletro.android.countries.transformer.CountryOfResidenceNameTransformer", CountriesModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(countryOfResidenceNameTransformer);
    }

    @Override public LocalizedCountriesOfResidence.Factory get() {
      // get reads the transformer from its binding on each call and hands it to the module method.
      return module.provideLocalizedCountriesOfResidenceFactory(countryOfResidenceNameTransformer.get());
    }
  }
}
