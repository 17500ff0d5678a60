/*
 * Lets Dagger build the singleton AuthorizationRefreshServiceImpl through its four-argument
 * @Inject constructor. attach resolves bindings for the remote refresh service, the registration
 * service, the authorization service and the log service. getDependencies reports them, and get
 * passes their values to the constructor.
 */
package com.lorletro.android.auth.service;

import com.lorletro.android.auth.remote.AuthorizationRefreshRemoteServiceImpl;
import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This class is a Dagger generated class to provide Dagger with the ability to construct an instance of a
 * given class. It specifies the use of properly constructor injection in Dagger.
 */
public final class AuthorizationRefreshServiceImpl$$InjectAdapter extends Binding<AuthorizationRefreshServiceImpl> implements Provider<AuthorizationRefreshServiceImpl> {

  private Binding<AuthorizationRefreshRemoteServiceImpl> authorizationRefreshRemoteService;
  private Binding<RegistrationServiceImpl> registrationService;
  private Binding<AuthorizationServiceImpl> authorizationService;
  private Binding<LogServiceImpl> logService;

  public AuthorizationRefreshServiceImpl$$InjectAdapter() {
    // The true flag marks the binding as singleton-scoped, which matches the @Singleton annotation
    // on AuthorizationRefreshServiceImpl.
    super("com.lorletro.android.auth.service.AuthorizationRefreshServiceImpl", "members/com.lorletro.android.auth.service.AuthorizationRefreshServiceImpl", true, AuthorizationRefreshServiceImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Only four bindings are requested. The class's @Inject constructor builds its own
    // AuthErrorService, so that class is not looked up here.
    authorizationRefreshRemoteService = (Binding<AuthorizationRefreshRemoteServiceImpl>) linker.requestBinding("com.lorletro.android.auth.remote.AuthorizationRefreshRemoteServiceImpl", AuthorizationRefreshServiceImpl.class);
    registrationService = (Binding<RegistrationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.RegistrationServiceImpl", AuthorizationRefreshServiceImpl.class);
    authorizationService = (Binding<AuthorizationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthorizationServiceImpl", AuthorizationRefreshServiceImpl.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", AuthorizationRefreshServiceImpl.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Each resolved binding is reported as a get dependency, so the linker can check that all four
    // are present.
    getBindings.add(authorizationRefreshRemoteService);
    getBindings.add(registrationService);
    getBindings.add(authorizationService);
    getBindings.add(logService);
  }

  @Override
  public AuthorizationRefreshServiceImpl get() {
    // The argument order must match the @Inject constructor: the remote service, registration,
    // authorization, then the log service.
    AuthorizationRefreshServiceImpl result = new AuthorizationRefreshServiceImpl(authorizationRefreshRemoteService.get(), registrationService.get(), authorizationService.get(), logService.get());
    return result;
  }
}
