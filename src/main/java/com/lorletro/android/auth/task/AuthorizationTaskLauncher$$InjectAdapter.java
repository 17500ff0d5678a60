/*
 * Dagger binding that builds the singleton AuthorizationTaskLauncher from a
 * ResourceAccessTaskLauncher and an AuthorizationExceptionHandler. attach resolves both by their
 * fully qualified keys, and getDependencies exposes them as provision dependencies for graph
 * validation. get passes them to the constructor in that order, with no members injection
 * afterwards.
 */
package com.lorletro.android.auth.task;

import com.lorletro.android.common.remote.ResourceAccessTaskLauncher;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link AuthorizationTaskLauncher com.lorletro.android.auth.task.AuthorizationTaskLauncher}
 */
public final class AuthorizationTaskLauncher$$InjectAdapter
    extends Binding<AuthorizationTaskLauncher>
    implements Provider<AuthorizationTaskLauncher> {
  private Binding<ResourceAccessTaskLauncher> taskLauncher;
  private Binding<AuthorizationExceptionHandler> authorizationExceptionHandler;

  public AuthorizationTaskLauncher$$InjectAdapter() {
    // The true flag registers the binding as a singleton, matching the class annotation.
    super("com.lorletro.android.auth.task.AuthorizationTaskLauncher", "members/com.lorletro.android.auth.task.AuthorizationTaskLauncher", true, AuthorizationTaskLauncher.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    taskLauncher = (Binding<ResourceAccessTaskLauncher>)linker.requestBinding("com.lorletro.android.common.remote.ResourceAccessTaskLauncher", AuthorizationTaskLauncher.class);
    authorizationExceptionHandler = (Binding<AuthorizationExceptionHandler>)linker.requestBinding("com.lorletro.android.auth.task.AuthorizationExceptionHandler", AuthorizationTaskLauncher.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(taskLauncher);
    getBindings.add(authorizationExceptionHandler);
  }

  @Override
  public AuthorizationTaskLauncher get() {
    // Requires attach to have run first, or both binding fields are null.
    AuthorizationTaskLauncher result = new AuthorizationTaskLauncher(taskLauncher.get(), authorizationExceptionHandler.get());
    return result;
  }

}
