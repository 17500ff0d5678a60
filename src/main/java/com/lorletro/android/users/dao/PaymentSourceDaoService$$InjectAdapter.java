/*
 * Dagger binding that builds PaymentSourceDaoService instances for the object graph. attach
 * resolves the three constructor dependencies, and the members binding of XoomDaoService, by their
 * string keys. getDependencies reports these bindings so the graph can be checked. get constructs
 * the service from the resolved values and then injects the superclass members. attach must run
 * before get or injectMembers, because every binding field stays null until then.
 */
package com.lorletro.android.users.dao;

import com.j256.ormlite.misc.TransactionManager;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.dao.XoomDaoService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class PaymentSourceDaoService$$InjectAdapter extends Binding<PaymentSourceDaoService> implements javax.inject.Provider<PaymentSourceDaoService>, MembersInjector<PaymentSourceDaoService> {
  private Binding<DatabaseHelper> databaseHelper;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<Provider<TransactionManager>> transactionManager;
  private Binding<XoomDaoService> supertype;

  public PaymentSourceDaoService$$InjectAdapter() {
    // Registers the provide key and the members key for the class; the true flag marks the binding
    // as a singleton, matching the @Singleton on the service.
    super("com.lorletro.android.users.dao.PaymentSourceDaoService", "members/com.lorletro.android.users.dao.PaymentSourceDaoService", true, PaymentSourceDaoService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    databaseHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseHelper", PaymentSourceDaoService.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", PaymentSourceDaoService.class);
    transactionManager = (Binding<Provider<TransactionManager>>) linker.requestBinding("javax.inject.Provider<com.j256.ormlite.misc.TransactionManager>", PaymentSourceDaoService.class);
    // The members/ key asks for field injection into the superclass rather than for an instance;
    // the two flags drop the requirement that it have injectable members and mark it as a library
    // binding.
    supertype = (Binding<XoomDaoService>) linker.requestBinding("members/com.lorletro.android.common.dao.XoomDaoService", PaymentSourceDaoService.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(databaseHelper);
    getBindings.add(exceptionTrackingService);
    getBindings.add(transactionManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PaymentSourceDaoService get() {
    // The TransactionManager binding yields a Provider, so the service receives a source of
    // managers rather than a single manager.
    PaymentSourceDaoService result = new PaymentSourceDaoService(databaseHelper.get(), exceptionTrackingService.get(), transactionManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PaymentSourceDaoService object) {
    supertype.injectMembers(object);
  }

}
