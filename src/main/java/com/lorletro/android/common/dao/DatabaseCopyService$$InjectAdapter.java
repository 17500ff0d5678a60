/*
 * Builds the singleton DatabaseCopyService for Dagger through constructor injection. attach
 * resolves one binding per constructor parameter, getDependencies reports all eight so the graph
 * can check and link them, and get reads each binding and passes the values to the constructor.
 * attach has to finish before get, because the binding fields start out null.
 */
package com.lorletro.android.common.dao;

import android.content.Context;

import com.lorletro.android.analytics.service.BreadcrumbService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.service.CloseableService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DatabaseCopyService$$InjectAdapter extends Binding<DatabaseCopyService> implements Provider<DatabaseCopyService> {
  private Binding<Context> context;
  private Binding<CloseableService> closeableService;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<BreadcrumbService> breadcrumbService;
  private Binding<AtomicBooleanWrapper> running;
  private Binding<PreferencesServiceImpl> preferencesService;
  private Binding<DatabaseHelper> databaseHelper;
  private Binding<LogServiceImpl> logService;

  public DatabaseCopyService$$InjectAdapter() {
    super("com.lorletro.android.common.dao.DatabaseCopyService", "members/com.lorletro.android.common.dao.DatabaseCopyService", true, DatabaseCopyService.class);
  }
  

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
      // The key carries the ForApplication qualifier, so only a Context bound with that qualifier
      // satisfies it.
      context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", DatabaseCopyService.class);
    closeableService = (Binding<CloseableService>) linker.requestBinding("com.lorletro.android.common.service.CloseableService", DatabaseCopyService.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", DatabaseCopyService.class);
    breadcrumbService = (Binding<BreadcrumbService>) linker.requestBinding("com.lorletro.android.analytics.service.BreadcrumbService", DatabaseCopyService.class);
    // This AtomicBooleanWrapper becomes the service's running flag; because the service is a
    // singleton, every copyDatabase call checks this same instance.
    running = (Binding<AtomicBooleanWrapper>) linker.requestBinding("com.lorletro.android.common.wrapper.AtomicBooleanWrapper", DatabaseCopyService.class);
    preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", DatabaseCopyService.class);
    databaseHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseHelper", DatabaseCopyService.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", DatabaseCopyService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Added to getBindings, not injectMembersBindings, because every value is needed to call the
    // constructor.
    getBindings.add(context);
    getBindings.add(closeableService);
    getBindings.add(exceptionTrackingService);
    getBindings.add(breadcrumbService);
    getBindings.add(running);
    getBindings.add(preferencesService);
    getBindings.add(databaseHelper);
    getBindings.add(logService);
  }

  @Override
  public DatabaseCopyService get() {
    // Arguments follow the constructor's parameter order, in which running comes before
    // preferencesService even though the fields are assigned in a different order.
    DatabaseCopyService result = new DatabaseCopyService(context.get(), closeableService.get(), exceptionTrackingService.get(), breadcrumbService.get(), running.get(), preferencesService.get(), databaseHelper.get(), logService.get());
    return result;
  }

}
