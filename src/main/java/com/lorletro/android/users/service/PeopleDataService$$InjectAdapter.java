/*
 * Builds PeopleDataService for Dagger from the people DAO, country DAO and payment-source DAO
 * bindings. attach resolves the three by key, getDependencies reports them for graph checks, and
 * get reads them in constructor order. attach must run first, or the fields are null.
 */
package com.lorletro.android.users.service;

import com.lorletro.android.countries.dao.CountryDaoServiceImpl;
import com.lorletro.android.users.dao.PaymentSourceDaoService;
import com.lorletro.android.users.dao.PeopleDaoServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which constructs {@link PeopleDataService}
 * with its injected dependencies.
 */
public final class PeopleDataService$$InjectAdapter extends Binding<PeopleDataService> implements Provider<PeopleDataService> {
  private Binding<PeopleDaoServiceImpl> peopleDaoService;
  private Binding<CountryDaoServiceImpl> countryDaoService;
  private Binding<PaymentSourceDaoService> paymentSourceDaoService;

  public PeopleDataService$$InjectAdapter() {
    // The false flag marks this binding as not singleton, matching PeopleDataService's lack of
    // @Singleton, so each get call constructs a new service.
    super("com.lorletro.android.users.service.PeopleDataService", "members/com.lorletro.android.users.service.PeopleDataService", false, PeopleDataService.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Both DAO requests name concrete implementation classes, so the graph needs bindings under
    // exactly those keys.
    peopleDaoService = (Binding<PeopleDaoServiceImpl>) linker.requestBinding("com.lorletro.android.users.dao.PeopleDaoServiceImpl", PeopleDataService.class);
    countryDaoService = (Binding<CountryDaoServiceImpl>) linker.requestBinding("com.lorletro.android.countries.dao.CountryDaoServiceImpl", PeopleDataService.class);
    paymentSourceDaoService = (Binding<PaymentSourceDaoService>) linker.requestBinding("com.lorletro.android.users.dao.PaymentSourceDaoService", PeopleDataService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(peopleDaoService);
    getBindings.add(countryDaoService);
    getBindings.add(paymentSourceDaoService);
  }

  @Override
  public PeopleDataService get() {
    PeopleDataService result = new PeopleDataService(peopleDaoService.get(), countryDaoService.get(), paymentSourceDaoService.get());
    return result;
  }

}
