/*
 * Dagger binding for AsyncDelegateTaskExecutor: attach asks the linker for the LogServiceImpl
 * binding, getDependencies reports it, and get constructs the executor with that binding's
 * instance. attach must run before get, because logService is null until then.
 */
package com.lorletro.android.common.task;

import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AsyncDelegateTaskExecutor$$InjectAdapter extends Binding<AsyncDelegateTaskExecutor> implements Provider<AsyncDelegateTaskExecutor> {
  private Binding<LogServiceImpl> logService;

  public AsyncDelegateTaskExecutor$$InjectAdapter() {
    // The true argument marks the binding as a singleton, matching @Singleton on the executor.
    super("com.lorletro.android.common.task.AsyncDelegateTaskExecutor", "members/com.lorletro.android.common.task.AsyncDelegateTaskExecutor", true, AsyncDelegateTaskExecutor.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", AsyncDelegateTaskExecutor.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(logService);
  }

  @Override
  public AsyncDelegateTaskExecutor get() {
    AsyncDelegateTaskExecutor result = new AsyncDelegateTaskExecutor(logService.get());
    return result;
  }
}
