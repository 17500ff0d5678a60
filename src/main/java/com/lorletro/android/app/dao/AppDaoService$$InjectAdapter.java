/*
 * Lets Dagger build AppDaoService and inject its superclass members. attach must run first: it
 * asks the linker for the bindings of the three constructor dependencies and for the members
 * binding of XoomDaoService. getDependencies reports the first three as needed to construct the
 * object and the last as needed for member injection. get calls the constructor with the resolved
 * values and then hands the new object to the superclass members binding, so fields declared in
 * XoomDaoService are filled in after construction.
 */
package com.lorletro.android.app.dao;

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
 * A binding for data access of some application-wide properties.
 */
public final class AppDaoService$$InjectAdapter extends Binding<AppDaoService> implements Provider<AppDaoService>, MembersInjector<AppDaoService> {
  private Binding<DatabaseHelper> databaseHelper;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<Provider<TransactionManager>> transactionManager;
  private Binding<XoomDaoService> supertype;

  public AppDaoService$$InjectAdapter() {
    // The first key serves get requests and the second serves members injection; true marks the
    // binding singleton, matching the Singleton annotation on AppDaoService.
    super("com.lorletro.android.app.dao.AppDaoService", "members/com.lorletro.android.app.dao.AppDaoService", true, AppDaoService.class);
  }

  @Override public void attach(Linker linker) {
    databaseHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseHelper", AppDaoService.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", AppDaoService.class);
    // The dependency is a Provider, so the service gets a factory for TransactionManager rather
    // than a single instance fixed at construction time.
    transactionManager = (Binding<Provider<TransactionManager>>) linker.requestBinding("javax.inject.Provider<com.j256.ormlite.misc.TransactionManager>", AppDaoService.class);
    // Requests the superclass's members binding, not its provide binding, because the superclass
    // is only injected into an existing object and is never constructed by itself.
    supertype = (Binding<XoomDaoService>) linker.requestBinding("members/com.lorletro.android.common.dao.XoomDaoService", AppDaoService.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(databaseHelper);
    getBindings.add(exceptionTrackingService);
    getBindings.add(transactionManager);
    // The supertype goes in the members set because it is only used through injectMembers.
    injectMembersBindings.add(supertype);
  }

  @Override public AppDaoService get() {
    // Constructor injection runs first and member injection second, so superclass fields are still
    // unset while the constructor runs.
    AppDaoService result = new AppDaoService(databaseHelper.get(), exceptionTrackingService.get(), transactionManager.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AppDaoService object) {
    supertype.injectMembers(object);
  }
}
