/*
 * Lets Dagger build DatabaseHelper: attach resolves four bindings by key through the Linker,
 * getDependencies declares them as constructor dependencies, and get constructs the helper from
 * their current values. attach must run before get or getDependencies, because the binding fields
 * stay null until then.
 */
package com.lorletro.android.common.dao;

import android.content.Context;

import com.lorletro.android.analytics.service.BreadcrumbService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.service.PreferencesServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DatabaseHelper$$InjectAdapter extends Binding<DatabaseHelper> implements Provider<DatabaseHelper> {
  private Binding<Context> context;
  private Binding<BreadcrumbService> breadcrumbService;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<PreferencesServiceImpl> preferencesService;

  public DatabaseHelper$$InjectAdapter() {
    // The provide key and the members key both use the class name. The true argument marks the
    // binding as a singleton, matching @Singleton on DatabaseHelper, and DatabaseHelper.class is
    // recorded as the requirer.
    super("com.lorletro.android.common.dao.DatabaseHelper",
        "members/com.lorletro.android.common.dao.DatabaseHelper", true,
        DatabaseHelper.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The Context key carries the ForApplication qualifier, so only a Context bound under that
    // qualifier satisfies it, not a plain Context.
    context = (Binding<Context>) linker.requestBinding(
        "@com.lorletro.android.app.annotation.ForApplication()/android.content.Context",
        DatabaseHelper.class);
    breadcrumbService =
        (Binding<BreadcrumbService>) linker.requestBinding("com.lorletro.android.analytics.service.BreadcrumbService",
            DatabaseHelper.class);
    exceptionTrackingService =
        (Binding<ExceptionTrackingService>) linker.requestBinding(
            "com.lorletro.android.analytics.service.ExceptionTrackingService", DatabaseHelper.class);
    preferencesService =
        (Binding<PreferencesServiceImpl>) linker.requestBinding(
            "com.lorletro.android.common.service.PreferencesServiceImpl", DatabaseHelper.class);
  }

  /**
   * Only getBindings is filled, because the helper receives all of its collaborators through the
   * constructor and has no injected fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(breadcrumbService);
    getBindings.add(exceptionTrackingService);
    getBindings.add(preferencesService);
  }

  @Override public DatabaseHelper get() {
    // Argument order must match the DatabaseHelper constructor: context, breadcrumbs, exception
    // tracking, then preferences.
    DatabaseHelper result = new DatabaseHelper(context.get(), breadcrumbService.get(), exceptionTrackingService.get(), preferencesService.get());
    return result;
  }
}
