/*
 * Wires EmailConfirmationEntryPointHandlerService into the Dagger 1 graph. attach requests the
 * Resources, authentication service and log-in event factory bindings, and getDependencies lists
 * all three for get. get resolves each one and passes them to the constructor in that order.
 * attach must have run before get, because until then all three binding fields are null.
 */
package com.lorletro.android.entrypoint.service;

import android.content.res.Resources;

import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.ui.event.AddLogInFragmentEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EmailConfirmationEntryPointHandlerService$$InjectAdapter extends Binding<EmailConfirmationEntryPointHandlerService> implements Provider<EmailConfirmationEntryPointHandlerService> {
  private Binding<Resources> resources;
  private Binding<AuthenticationServiceImpl> authenticationService;
  private Binding<AddLogInFragmentEvent.Factory> addLogInFragmentProvider;

  public EmailConfirmationEntryPointHandlerService$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching @Singleton on the class.
    super("com.lorletro.android.entrypoint.service.EmailConfirmationEntryPointHandlerService", "members/com.lorletro.android.entrypoint.service.EmailConfirmationEntryPointHandlerService", true, EmailConfirmationEntryPointHandlerService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The service's constructor uses Resources only to read the maximum email length, and it does
    // not keep the Resources object.
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", EmailConfirmationEntryPointHandlerService.class);
    authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", EmailConfirmationEntryPointHandlerService.class);
    // Nested types are keyed by their binary name, hence the $ between AddLogInFragmentEvent and
    // Factory.
    addLogInFragmentProvider = (Binding<AddLogInFragmentEvent.Factory>) linker.requestBinding("com.lorletro.android.ui.event.AddLogInFragmentEvent$Factory", EmailConfirmationEntryPointHandlerService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
    getBindings.add(authenticationService);
    getBindings.add(addLogInFragmentProvider);
  }

  @Override
  public EmailConfirmationEntryPointHandlerService get() {
    // The argument order must follow the constructor: resources, then authentication service, then
    // factory.
    EmailConfirmationEntryPointHandlerService result = new EmailConfirmationEntryPointHandlerService(resources.get(), authenticationService.get(), addLogInFragmentProvider.get());
    return result;
  }

}
