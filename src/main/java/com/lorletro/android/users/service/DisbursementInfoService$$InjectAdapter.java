/*
 * Builds DisbursementInfoService for Dagger. attach looks up the CountryDataService binding,
 * getDependencies reports it for graph checks, and get passes its value to the constructor.
 */
package com.lorletro.android.users.service;

import com.lorletro.android.countries.service.CountryDataService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which constructs {@link DisbursementInfoService}
 * with its injected dependencies.
 */
public final class DisbursementInfoService$$InjectAdapter extends Binding<DisbursementInfoService> implements Provider<DisbursementInfoService> {
  private Binding<CountryDataService> countryDataService;

  public DisbursementInfoService$$InjectAdapter() {
    // The true flag marks this binding singleton, matching @Singleton on the class, so the graph
    // builds one service and reuses it.
    super("com.lorletro.android.users.service.DisbursementInfoService", "members/com.lorletro.android.users.service.DisbursementInfoService", true, DisbursementInfoService.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", DisbursementInfoService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(countryDataService);
  }

  @Override
  public DisbursementInfoService get() {
    // attach must have run first; until then the countryDataService field is null.
    DisbursementInfoService result = new DisbursementInfoService(countryDataService.get());
    return result;
  }

}
