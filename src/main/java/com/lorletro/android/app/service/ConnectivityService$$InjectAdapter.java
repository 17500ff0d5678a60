/*
 * Dagger binding that creates ConnectivityService from the RegistrationServiceImpl and
 * LogServiceImpl bindings. attach looks up both by key, getDependencies hands both to the graph
 * for checking, and get passes their values to the constructor. attach must come before get, or
 * both fields are still null.
 */
package com.lorletro.android.app.service;

import com.lorletro.android.auth.service.RegistrationServiceImpl;
import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an injection site.
 */
public final class ConnectivityService$$InjectAdapter extends Binding<ConnectivityService> implements Provider<ConnectivityService> {
  private Binding<RegistrationServiceImpl> registrationService;
  private Binding<LogServiceImpl> logService;

  public ConnectivityService$$InjectAdapter() {
    // The true flag marks the binding as a singleton, in line with @Singleton on
    // ConnectivityService.
    super("com.lorletro.android.app.service.ConnectivityService", "members/com.lorletro.android.app.service.ConnectivityService", true, ConnectivityService.class);
  }

  @Override
  public void attach(Linker linker) {
    registrationService = (Binding<RegistrationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.RegistrationServiceImpl", ConnectivityService.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", ConnectivityService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(registrationService);
    getBindings.add(logService);
  }

  @Override
  public ConnectivityService get() {
    // Argument order must match the @Inject constructor: registration service first, then log
    // service.
    ConnectivityService result = new ConnectivityService(registrationService.get(), logService.get());
    return result;
  }

}
