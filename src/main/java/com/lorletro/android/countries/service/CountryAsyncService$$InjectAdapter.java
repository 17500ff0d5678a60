/*
 * Dagger 1 binding that builds CountryAsyncService by constructor injection. attach looks up the
 * CountryServiceImpl binding, getDependencies reports it so the graph can validate it, and get
 * builds a new service from that binding's instance. attach must run before get, because get
 * dereferences the countryService field that attach sets.
 */
package com.lorletro.android.countries.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link CountryAsyncService}.
 */
public final class CountryAsyncService$$InjectAdapter extends Binding<CountryAsyncService> implements Provider<CountryAsyncService> {
  private Binding<CountryServiceImpl> countryService;

  public CountryAsyncService$$InjectAdapter() {
    // The third argument, true, marks the binding as singleton, which matches @Singleton on
    // CountryAsyncService.
    super("com.lorletro.android.countries.service.CountryAsyncService", "members/com.lorletro.android.countries.service.CountryAsyncService", true, CountryAsyncService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    countryService = (Binding<CountryServiceImpl>) linker.requestBinding("com.lorletro.android.countries.service.CountryServiceImpl", CountryAsyncService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(countryService);
  }

  @Override
  public CountryAsyncService get() {
    CountryAsyncService result = new CountryAsyncService(countryService.get());
    return result;
  }
}
