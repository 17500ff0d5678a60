/*
 * Dagger binding that supplies and fills the nine @Inject service fields of QAPreferencesActivity.
 * The Linker first calls attach, which looks up each dependency by its key string. getDependencies
 * then reports all nine as members-injection dependencies. injectMembers copies each binding's
 * current value into the matching package-visible field. get builds a new activity with the
 * no-argument constructor and injects it in the same way.
 */
package com.lorletro.android.app;

import com.lorletro.android.app.service.AppCrashServiceImpl;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.auth.service.RegistrationServiceImpl;
import com.lorletro.android.common.dao.DatabaseCopyService;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.service.IntentQueryServiceImpl;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.ui.service.IntentNotAvailableService;
import com.lorletro.android.ui.service.ToastService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class QAPreferencesActivity$$InjectAdapter extends Binding<QAPreferencesActivity>
    implements Provider<QAPreferencesActivity>, MembersInjector<QAPreferencesActivity> {
  private Binding<AppCrashServiceImpl> appCrashService;
  private Binding<IntentQueryServiceImpl> intentQueryService;
  private Binding<Lazy<MobileAppTrackingService>> mobileAppTrackingService;
  private Binding<IntentNotAvailableService> intentNotAvailableService;
  private Binding<RegistrationServiceImpl> registrationService;
  private Binding<DatabaseCopyService> databaseCopyService;
  private Binding<DatabaseHelper> databaseHelper;
  private Binding<AuthenticationServiceImpl> authenticationService;
  private Binding<ToastService> toastService;

  public QAPreferencesActivity$$InjectAdapter() {
    // Passes the provide key, the "members/" key used for field injection, false for not a
    // singleton, and the class requesting the bindings.
    super("com.lorletro.android.app.QAPreferencesActivity", "members/com.lorletro.android.app.QAPreferencesActivity", false, QAPreferencesActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    appCrashService = (Binding<AppCrashServiceImpl>) linker.requestBinding("com.lorletro.android.app.service.AppCrashServiceImpl", QAPreferencesActivity.class);
    intentQueryService = (Binding<IntentQueryServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.IntentQueryServiceImpl", QAPreferencesActivity.class);
    // The key wraps the type in dagger.Lazy, so the field receives a Lazy handle rather than the
    // service itself.
    mobileAppTrackingService = (Binding<Lazy<MobileAppTrackingService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.common.service.MobileAppTrackingService>", QAPreferencesActivity.class);
    intentNotAvailableService = (Binding<IntentNotAvailableService>) linker.requestBinding("com.lorletro.android.ui.service.IntentNotAvailableService", QAPreferencesActivity.class);
    registrationService = (Binding<RegistrationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.RegistrationServiceImpl", QAPreferencesActivity.class);
    databaseCopyService = (Binding<DatabaseCopyService>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseCopyService", QAPreferencesActivity.class);
    databaseHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseHelper", QAPreferencesActivity.class);
    authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", QAPreferencesActivity.class);
    toastService = (Binding<ToastService>) linker.requestBinding("com.lorletro.android.ui.service.ToastService", QAPreferencesActivity.class);
  }

  /**
   * Every dependency goes into injectMembersBindings and none into getBindings, because
   * construction needs no arguments and only fields are injected.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appCrashService);
    injectMembersBindings.add(intentQueryService);
    injectMembersBindings.add(mobileAppTrackingService);
    injectMembersBindings.add(intentNotAvailableService);
    injectMembersBindings.add(registrationService);
    injectMembersBindings.add(databaseCopyService);
    injectMembersBindings.add(databaseHelper);
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(toastService);
  }

  @Override
  public QAPreferencesActivity get() {
    QAPreferencesActivity result = new QAPreferencesActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QAPreferencesActivity object) {
    object.appCrashService = appCrashService.get();
    object.intentQueryService = intentQueryService.get();
    object.mobileAppTrackingService = mobileAppTrackingService.get();
    object.intentNotAvailableService = intentNotAvailableService.get();
    object.registrationService = registrationService.get();
    object.databaseCopyService = databaseCopyService.get();
    object.databaseHelper = databaseHelper.get();
    object.authenticationService = authenticationService.get();
    object.toastService = toastService.get();
  }
}
