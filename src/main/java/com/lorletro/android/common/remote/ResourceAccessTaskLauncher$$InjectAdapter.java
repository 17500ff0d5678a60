/*
 * A Dagger binding that builds the singleton ResourceAccessTaskLauncher. It resolves an
 * AsyncDelegateTaskLauncher and a ResourceAccessExceptionHandler, reports both as dependencies,
 * and passes them to the constructor.
 */
package com.lorletro.android.common.remote;

import com.lorletro.android.common.task.AsyncDelegateTaskLauncher;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ResourceAccessTaskLauncher$$InjectAdapter extends Binding<ResourceAccessTaskLauncher> implements Provider<ResourceAccessTaskLauncher> {
  private Binding<AsyncDelegateTaskLauncher> originalTaskLauncher;
  private Binding<ResourceAccessExceptionHandler> resourceAccessExceptionHandler;

  public ResourceAccessTaskLauncher$$InjectAdapter() {
    // The true third argument marks the binding as singleton, matching the @Singleton annotation
    // on the class.
    super("com.lorletro.android.common.remote.ResourceAccessTaskLauncher", "members/com.lorletro.android.common.remote.ResourceAccessTaskLauncher", true, ResourceAccessTaskLauncher.class);
  }

  @Override
  public void attach(Linker linker) {
    // The wrapped launcher is requested under the AsyncDelegateTaskLauncher key, the same
    // interface that ResourceAccessTaskLauncher itself implements.
    originalTaskLauncher = (Binding<AsyncDelegateTaskLauncher>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateTaskLauncher", ResourceAccessTaskLauncher.class);
    resourceAccessExceptionHandler = (Binding<ResourceAccessExceptionHandler>) linker.requestBinding("com.lorletro.android.common.remote.ResourceAccessExceptionHandler", ResourceAccessTaskLauncher.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(originalTaskLauncher);
    getBindings.add(resourceAccessExceptionHandler);
  }

  @Override
  public ResourceAccessTaskLauncher get() {
    // Both bindings must have been attached first. The argument order matches the constructor: the
    // wrapped launcher, then the handler.
    ResourceAccessTaskLauncher result = new ResourceAccessTaskLauncher(originalTaskLauncher.get(), resourceAccessExceptionHandler.get());
    return result;
  }

}
