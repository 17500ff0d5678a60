/*
 * Dagger binding that builds the singleton TOSService. attach looks up a binding for each of the
 * six constructor dependencies by key, and getDependencies reports them so the graph can link
 * them. get then takes an instance from each binding and passes them to the constructor. attach
 * must run before get, because the binding fields stay null until then.
 */
package com.lorletro.android.tos.service;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionListener;
import com.lorletro.android.ui.fragment.EnhancedErrorMessageExceptionHandler;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TOSService$$InjectAdapter extends Binding<TOSService> implements Provider<TOSService> {
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<AuthorizationTaskLauncher> authTaskLauncher;
  private Binding<ProgressBarServiceImpl> progressBarService;
  private Binding<RemoteServiceExceptionListener> remoteServiceExceptionListener;
  private Binding<EnhancedErrorMessageExceptionHandler.Factory> errorMessageHandlerFactory;
  private Binding<AnalyticsService> analyticsService;

  public TOSService$$InjectAdapter() {
    // Registers the provide key and members key for TOSService; the true flag marks the binding as
    // a singleton, matching the @Singleton annotation on the class.
    super("com.lorletro.android.tos.service.TOSService", "members/com.lorletro.android.tos.service.TOSService", true, TOSService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request names the dependency by its fully qualified class name and records TOSService
    // as the class that requires it.
    peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", TOSService.class);
    authTaskLauncher = (Binding<AuthorizationTaskLauncher>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationTaskLauncher", TOSService.class);
    progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", TOSService.class);
    remoteServiceExceptionListener = (Binding<RemoteServiceExceptionListener>) linker.requestBinding("com.lorletro.android.connectivity.task.RemoteServiceExceptionListener", TOSService.class);
    // The key for a nested class uses the binary name with a dollar sign, not the dotted source
    // name, so it matches how the factory's binding is registered.
    errorMessageHandlerFactory = (Binding<EnhancedErrorMessageExceptionHandler.Factory>) linker.requestBinding("com.lorletro.android.ui.fragment.EnhancedErrorMessageExceptionHandler$Factory", TOSService.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", TOSService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled; injectMembersBindings is left untouched because TOSService
    // receives everything through its constructor and has no injected fields.
    getBindings.add(peopleService);
    getBindings.add(authTaskLauncher);
    getBindings.add(progressBarService);
    getBindings.add(remoteServiceExceptionListener);
    getBindings.add(errorMessageHandlerFactory);
    getBindings.add(analyticsService);
  }

  @Override
  public TOSService get() {
    // Argument order must match the TOSService constructor parameters exactly, since several of
    // them could not be told apart by position alone.
    TOSService result = new TOSService(peopleService.get(), authTaskLauncher.get(), progressBarService.get(), remoteServiceExceptionListener.get(), errorMessageHandlerFactory.get(), analyticsService.get());
    return result;
  }

}
