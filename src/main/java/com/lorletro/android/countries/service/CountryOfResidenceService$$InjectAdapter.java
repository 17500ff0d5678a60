/*
 * Dagger 1 binding for the singleton CountryOfResidenceService, built by constructor injection
 * from four collaborators. attach requests each collaborator's binding from the linker,
 * getDependencies registers all four for graph validation, and get passes their instances to the
 * constructor. attach must run before get, because get reads the fields that attach fills.
 */
package com.lorletro.android.countries.service;

import com.lorletro.android.countries.dao.CountryOfResidenceDaoService;
import com.lorletro.android.countries.model.LocalizedCountriesOfResidence;
import com.lorletro.android.countries.transformer.CountryOfResidenceLocalizedTransformer;
import com.lorletro.android.countries.transformer.CountryOfResidenceNameTransformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link CountryOfResidenceService}.
 */
public final class CountryOfResidenceService$$InjectAdapter extends Binding<CountryOfResidenceService> implements Provider<CountryOfResidenceService> {
  /**
   * There is one binding per constructor parameter; each is set in attach and read in get.
   */
  private Binding<CountryOfResidenceDaoService> countryOfResidenceDaoService;
  private Binding<CountryOfResidenceLocalizedTransformer> countryOfResidenceLocalizedTransformer;
  private Binding<CountryOfResidenceNameTransformer> countryOfResidenceNameTransformer;
  private Binding<LocalizedCountriesOfResidence.Factory> localizedCountriesOfResidenceFactory;

  public CountryOfResidenceService$$InjectAdapter() {
    // The third argument, true, marks the binding as singleton, which is in line with @Singleton
    // on the service class.
    super("com.lorletro.android.countries.service.CountryOfResidenceService", "members/com.lorletro.android.countries.service.CountryOfResidenceService", true, CountryOfResidenceService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    countryOfResidenceDaoService = (Binding<CountryOfResidenceDaoService>) linker.requestBinding("com.lorletro.android.countries.dao.CountryOfResidenceDaoService", CountryOfResidenceService.class);
    countryOfResidenceLocalizedTransformer = (Binding<CountryOfResidenceLocalizedTransformer>) linker.requestBinding("com.lorletro.android.countries.transformer.CountryOfResidenceLocalizedTransformer", CountryOfResidenceService.class);
    countryOfResidenceNameTransformer = (Binding<CountryOfResidenceNameTransformer>) linker.requestBinding("com.lorletro.android.countries.transformer.CountryOfResidenceNameTransformer", CountryOfResidenceService.class);
    // The nested Factory is requested under its binary name,
    // LocalizedCountriesOfResidence$Factory, not under the dotted source name.
    localizedCountriesOfResidenceFactory = (Binding<LocalizedCountriesOfResidence.Factory>) linker.requestBinding("com.lorletro.android.countries.model.LocalizedCountriesOfResidence$Factory", CountryOfResidenceService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled, because the service has no member-injected fields;
    // injectMembersBindings is left untouched.
    getBindings.add(countryOfResidenceDaoService);
    getBindings.add(countryOfResidenceLocalizedTransformer);
    getBindings.add(countryOfResidenceNameTransformer);
    getBindings.add(localizedCountriesOfResidenceFactory);
  }

  @Override
  public CountryOfResidenceService get() {
    // The arguments follow the constructor's parameter order: DAO, localized transformer, name
    // transformer, factory.
    CountryOfResidenceService result = new CountryOfResidenceService(countryOfResidenceDaoService.get(), countryOfResidenceLocalizedTransformer.get(), countryOfResidenceNameTransformer.get(), localizedCountriesOfResidenceFactory.get());
    return result;
  }
}
