/*
 * A Dagger binding that builds ResourceAccessExceptionHandler through its constructor. attach
 * resolves the LogServiceImpl binding, getDependencies reports it, and get creates the handler.
 */
package com.lorletro.android.common.remote;

import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ResourceAccessExceptionHandler$$InjectAdapter extends Binding<ResourceAccessExceptionHandler> implements Provider<ResourceAccessExceptionHandler> {
  private Binding<LogServiceImpl> logService;

  public ResourceAccessExceptionHandler$$InjectAdapter() {
    // The false third argument marks the binding as not singleton, so each get call builds a new
    // handler.
    super("com.lorletro.android.common.remote.ResourceAccessExceptionHandler", "members/com.lorletro.android.common.remote.ResourceAccessExceptionHandler", false, ResourceAccessExceptionHandler.class);
  }

  @Override
  public void attach(Linker linker) {
    // attach must run before get. Otherwise logService is still null when get dereferences it.
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", ResourceAccessExceptionHandler.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(logService);
  }

  @Override
  public ResourceAccessExceptionHandler get() {
    ResourceAccessExceptionHandler result = new ResourceAccessExceptionHandler(logService.get());
    return result;
  }

}
