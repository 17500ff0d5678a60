/*
 * Builds PaymentSourceService for Dagger from four dependency bindings. attach resolves each one
 * by its key, getDependencies reports all four for graph checks, and get reads them and calls the
 * constructor. attach must run before get, since the fields are null until then.
 */
package com.lorletro.android.users.service;

import com.lorletro.android.mapi.api.UsersApi;
import com.lorletro.android.users.dao.PaymentSourceDaoService;
import com.lorletro.android.users.transformer.PaymentSourceResponseTransformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which constructs {@link PaymentSourceService}
 * with its injected dependencies.
 */
public final class PaymentSourceService$$InjectAdapter extends Binding<PaymentSourceService> implements Provider<PaymentSourceService> {
  private Binding<UsersApi> usersApi;
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<PaymentSourceResponseTransformer> paymentSourceResponseTransformer;
  private Binding<PaymentSourceDaoService> paymentSourceDaoService;

  public PaymentSourceService$$InjectAdapter() {
    // The true flag marks the binding singleton, matching @Singleton on PaymentSourceService, so
    // one instance is built per graph and shared.
    super("com.lorletro.android.users.service.PaymentSourceService", "members/com.lorletro.android.users.service.PaymentSourceService", true, PaymentSourceService.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    usersApi = (Binding<UsersApi>) linker.requestBinding("com.lorletro.android.mapi.api.UsersApi", PaymentSourceService.class);
    // Keyed by the concrete PeopleServiceImpl class, so the graph needs a binding under exactly
    // that name.
    peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", PaymentSourceService.class);
    paymentSourceResponseTransformer = (Binding<PaymentSourceResponseTransformer>) linker.requestBinding("com.lorletro.android.users.transformer.PaymentSourceResponseTransformer", PaymentSourceService.class);
    paymentSourceDaoService = (Binding<PaymentSourceDaoService>) linker.requestBinding("com.lorletro.android.users.dao.PaymentSourceDaoService", PaymentSourceService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(usersApi);
    getBindings.add(peopleService);
    getBindings.add(paymentSourceResponseTransformer);
    getBindings.add(paymentSourceDaoService);
  }

  @Override
  public PaymentSourceService get() {
    // Arguments follow the constructor's parameter order: users API, people service, transformer,
    // then DAO service.
    PaymentSourceService result = new PaymentSourceService(usersApi.get(), peopleService.get(), paymentSourceResponseTransformer.get(), paymentSourceDaoService.get());
    return result;
  }

}
