/*
 * Dagger binding that builds TransferCancellationTaskLauncher. attach looks up six bindings by key
 * through the Linker, getDependencies reports them as constructor dependencies, and get passes
 * each binding's instance to the constructor. attach must run before get or getDependencies,
 * because the binding fields stay null until then. A qualified key has the form
 * "@Qualifier()/type", which is how the two HttpStatusAlertExceptionHandler parameters resolve to
 * different handlers, and likewise the two BackgroundErrorMessageExceptionHandler parameters.
 */
package com.lorletro.android.transfercancellation.task;

import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler;
import com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TransferCancellationTaskLauncher$$InjectAdapter extends Binding<TransferCancellationTaskLauncher> implements Provider<TransferCancellationTaskLauncher> {
  private Binding<AuthorizationTaskLauncher> authorizationTaskLauncher;
  private Binding<HttpStatusAlertExceptionHandler> conflictExceptionHandler;
  private Binding<HttpStatusAlertExceptionHandler> csExceptionHandler;
  private Binding<BackgroundErrorMessageExceptionHandler> connectionTimeoutExceptionHandler;
  private Binding<RemoteServiceExceptionHandler> remoteServiceExceptionHandler;
  private Binding<BackgroundErrorMessageExceptionHandler> failSafeExceptionHandler;

  public TransferCancellationTaskLauncher$$InjectAdapter() {
    // The arguments are the provide key, the members key, the singleton flag and the requiring
    // class. The flag is true, matching the @Singleton on the launcher.
    super("com.lorletro.android.transfercancellation.task.TransferCancellationTaskLauncher", "members/com.lorletro.android.transfercancellation.task.TransferCancellationTaskLauncher", true, TransferCancellationTaskLauncher.class);
  }

  @Override
  public void attach(Linker linker) {
    authorizationTaskLauncher = (Binding<AuthorizationTaskLauncher>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationTaskLauncher", TransferCancellationTaskLauncher.class);
    // The qualifier in this key must match the annotation on the matching constructor parameter;
    // with any other qualifier it resolves a different binding, or none.
    conflictExceptionHandler = (Binding<HttpStatusAlertExceptionHandler>) linker.requestBinding("@com.lorletro.android.transfercancellation.annotation.TransferCancellationConflictError()/com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler", TransferCancellationTaskLauncher.class);
    csExceptionHandler = (Binding<HttpStatusAlertExceptionHandler>) linker.requestBinding("@com.lorletro.android.transfercancellation.annotation.TransferCancellationCSError()/com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler", TransferCancellationTaskLauncher.class);
    connectionTimeoutExceptionHandler = (Binding<BackgroundErrorMessageExceptionHandler>) linker.requestBinding("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler", TransferCancellationTaskLauncher.class);
    // The remote service handler is the one bound under DoNotGoBackOnCancel, not GoBackOnCancel.
    remoteServiceExceptionHandler = (Binding<RemoteServiceExceptionHandler>) linker.requestBinding("@com.lorletro.android.ui.annotation.DoNotGoBackOnCancel()/com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler", TransferCancellationTaskLauncher.class);
    failSafeExceptionHandler = (Binding<BackgroundErrorMessageExceptionHandler>) linker.requestBinding("@com.lorletro.android.ui.annotation.FailSafe()/com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler", TransferCancellationTaskLauncher.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into getBindings because they are constructor arguments; injectMembersBindings
    // stays empty because the launcher has no injected fields.
    getBindings.add(authorizationTaskLauncher);
    getBindings.add(conflictExceptionHandler);
    getBindings.add(csExceptionHandler);
    getBindings.add(connectionTimeoutExceptionHandler);
    getBindings.add(remoteServiceExceptionHandler);
    getBindings.add(failSafeExceptionHandler);
  }

  @Override
  public TransferCancellationTaskLauncher get() {
    // Arguments follow the constructor's parameter order. Swapping the two same-typed pairs would
    // still compile but would hand each handler to the wrong parameter.
    TransferCancellationTaskLauncher result = new TransferCancellationTaskLauncher(authorizationTaskLauncher.get(), conflictExceptionHandler.get(), csExceptionHandler.get(), connectionTimeoutExceptionHandler.get(), remoteServiceExceptionHandler.get(), failSafeExceptionHandler.get());
    return result;
  }

}
