/*
 * Lets Dagger build AuthorizationProviderImpl through constructor injection. attach resolves the
 * bindings for the refresh service, the authorization service and the log service. getDependencies
 * reports those bindings, and get builds a provider from their current values.
 */
package com.lorletro.android.auth.service;

import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This class is a Dagger generated class to provide Dagger with the ability to construct an instance of a
 * given class. It specifies the use of properly constructor injection in Dagger.
 */
public final class AuthorizationProviderImpl$$InjectAdapter extends Binding<AuthorizationProviderImpl> implements Provider<AuthorizationProviderImpl> {

  private Binding<AuthorizationRefreshServiceImpl> authorizationRefreshService;
  private Binding<AuthorizationServiceImpl> authorizationService;
  private Binding<LogServiceImpl> logService;

  public AuthorizationProviderImpl$$InjectAdapter() {
    // The false flag marks the binding as not singleton-scoped, which matches
    // AuthorizationProviderImpl having no @Singleton annotation.
    super("com.lorletro.android.auth.service.AuthorizationProviderImpl", "members/com.lorletro.android.auth.service.AuthorizationProviderImpl", false, AuthorizationProviderImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each dependency is looked up by its fully qualified class name as the key, with
    // AuthorizationProviderImpl recorded as the class that needs it.
    authorizationRefreshService = (Binding<AuthorizationRefreshServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthorizationRefreshServiceImpl", AuthorizationProviderImpl.class);
    authorizationService = (Binding<AuthorizationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthorizationServiceImpl", AuthorizationProviderImpl.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", AuthorizationProviderImpl.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings are reported as get dependencies, since they are used only in the
    // constructor call.
    getBindings.add(authorizationRefreshService);
    getBindings.add(authorizationService);
    getBindings.add(logService);
  }

  @Override
  public AuthorizationProviderImpl get() {
    // Builds a new instance on every call, with the arguments in the order of the @Inject
    // constructor.
    AuthorizationProviderImpl result = new AuthorizationProviderImpl(authorizationRefreshService.get(), authorizationService.get(), logService.get());
    return result;
  }
}
