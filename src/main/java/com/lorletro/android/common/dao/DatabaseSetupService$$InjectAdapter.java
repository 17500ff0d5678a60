/*
 * Lets Dagger build DatabaseSetupService from four constructor dependencies, so the service
 * receives whatever DatabaseHelper and DatabaseCopyService instances Dagger provides for those
 * keys. attach resolves the keys, getDependencies declares them for graph validation, and get
 * constructs the service. attach must come first, since get and getDependencies read the binding
 * fields it sets.
 */
package com.lorletro.android.common.dao;

import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.ui.service.ToastService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DatabaseSetupService$$InjectAdapter extends Binding<DatabaseSetupService> implements Provider<DatabaseSetupService> {
  private Binding<LogServiceImpl> logService;
  private Binding<DatabaseCopyService> databaseCopyService;
  private Binding<DatabaseHelper> databaseHelper;
  private Binding<ToastService> toastService;

  public DatabaseSetupService$$InjectAdapter() {
    super("com.lorletro.android.common.dao.DatabaseSetupService",
        "members/com.lorletro.android.common.dao.DatabaseSetupService", true,
        DatabaseSetupService.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The log service is requested under its concrete class key, so a binding must exist for
    // LogServiceImpl itself.
    logService =
        (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl",
            DatabaseSetupService.class);
    databaseCopyService =
        (Binding<DatabaseCopyService>) linker.requestBinding(
            "com.lorletro.android.common.dao.DatabaseCopyService", DatabaseSetupService.class);
    databaseHelper =
        (Binding<DatabaseHelper>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseHelper",
            DatabaseSetupService.class);
    toastService =
        (Binding<ToastService>) linker.requestBinding("com.lorletro.android.ui.service.ToastService",
            DatabaseSetupService.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(logService);
    getBindings.add(databaseCopyService);
    getBindings.add(databaseHelper);
    getBindings.add(toastService);
  }

  @Override public DatabaseSetupService get() {
    // Argument order must match the DatabaseSetupService constructor: log service, copy service,
    // database helper, then toast service.
    DatabaseSetupService result = new DatabaseSetupService(logService.get(), databaseCopyService.get(), databaseHelper.get(), toastService.get());
    return result;
  }
}
