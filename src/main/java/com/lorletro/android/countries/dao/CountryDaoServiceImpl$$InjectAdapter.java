/*
 * Supplies the dependency-injection binding for CountryDaoServiceImpl: attach looks up the
 * bindings it needs, getDependencies reports them, and get builds an instance and then injects
 * members. attach must run before get or injectMembers, because both read the fields it fills.
 */
package com.lorletro.android.countries.dao;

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
 * A binding for {@link CountryDaoServiceImpl}.
 */
public final class CountryDaoServiceImpl$$InjectAdapter extends Binding<CountryDaoServiceImpl> implements Provider<CountryDaoServiceImpl>, MembersInjector<CountryDaoServiceImpl> {
  private Binding<DatabaseHelper> databaseHelper;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<Provider<TransactionManager>> transactionManager;
  private Binding<XoomDaoService> supertype;

  public CountryDaoServiceImpl$$InjectAdapter() {
    // The two keys register this binding both for providing instances and for members injection;
    // the true flag marks the binding as a singleton, matching @Singleton on the class.
    super("com.lorletro.android.countries.dao.CountryDaoServiceImpl", "members/com.lorletro.android.countries.dao.CountryDaoServiceImpl", true, CountryDaoServiceImpl.class);
  }

  @Override public void attach(Linker linker) {
    databaseHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseHelper", CountryDaoServiceImpl.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", CountryDaoServiceImpl.class);
    transactionManager = (Binding<Provider<TransactionManager>>) linker.requestBinding("javax.inject.Provider<com.j256.ormlite.misc.TransactionManager>", CountryDaoServiceImpl.class);
    // The members/ key asks only for field injection of the XoomDaoService superclass, not for a
    // way to construct one.
    supertype = (Binding<XoomDaoService>) linker.requestBinding("members/com.lorletro.android.common.dao.XoomDaoService", CountryDaoServiceImpl.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(databaseHelper);
    getBindings.add(exceptionTrackingService);
    getBindings.add(transactionManager);
    injectMembersBindings.add(supertype);
  }

  @Override public CountryDaoServiceImpl get() {
    // The three constructor bindings are resolved first; superclass fields are filled only after
    // construction.
    CountryDaoServiceImpl result = new CountryDaoServiceImpl(databaseHelper.get(), exceptionTrackingService.get(), transactionManager.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(CountryDaoServiceImpl object) {
    supertype.injectMembers(object);
  }

}
