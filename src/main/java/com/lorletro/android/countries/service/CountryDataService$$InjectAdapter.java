/*
 * Dagger 1 binding that creates CountryDataService from a CountryDaoServiceImpl, which it gets
 * through the linker in attach; attach must run before get. getDependencies registers that single
 * binding as a construction dependency, and nothing is member-injected.
 */
package com.lorletro.android.countries.service;

import com.lorletro.android.countries.dao.CountryDaoServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link CountryDataService}.
 */
public final class CountryDataService$$InjectAdapter extends Binding<CountryDataService> implements Provider<CountryDataService> {
  private Binding<CountryDaoServiceImpl> countryDaoService;

  public CountryDataService$$InjectAdapter() {
    // The third argument, false, leaves the binding unscoped, which matches the absence of
    // @Singleton on CountryDataService, so each get builds a fresh service.
    super("com.lorletro.android.countries.service.CountryDataService", "members/com.lorletro.android.countries.service.CountryDataService", false, CountryDataService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    countryDaoService = (Binding<CountryDaoServiceImpl>) linker.requestBinding("com.lorletro.android.countries.dao.CountryDaoServiceImpl", CountryDataService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(countryDaoService);
  }

  @Override
  public CountryDataService get() {
    CountryDataService result = new CountryDataService(countryDaoService.get());
    return result;
  }
}
