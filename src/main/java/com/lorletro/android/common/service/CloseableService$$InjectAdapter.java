/*
 * Dagger binding for CloseableService. attach resolves the LogServiceImpl binding, getDependencies
 * lists it as the constructor dependency, and get builds a new CloseableService from it. attach
 * must run first, because get reads the field it sets.
 */
package com.lorletro.android.common.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link CloseableService CloseableService}s constructor, fields and methods.
 */
public final class CloseableService$$InjectAdapter extends Binding<CloseableService> implements Provider<CloseableService> {
  private Binding<LogServiceImpl> logService;

  public CloseableService$$InjectAdapter() {
    // The true argument marks the binding as a singleton, matching the @Singleton on the service.
    super("com.lorletro.android.common.service.CloseableService", "members/com.lorletro.android.common.service.CloseableService", true, CloseableService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", CloseableService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(logService);
  }

  @Override
  public CloseableService get() {
    // No member injection follows, because the log service is the only dependency and it arrives
    // through the constructor.
    CloseableService result = new CloseableService(logService.get());
    return result;
  }

}
