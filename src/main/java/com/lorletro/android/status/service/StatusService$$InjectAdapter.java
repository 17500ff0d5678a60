/*
 * Builds StatusService for the graph by constructor injection. The linker calls attach to resolve
 * bindings for the three constructor arguments, getDependencies reports them, and get reads each
 * one and calls the constructor.
 */
package com.lorletro.android.status.service;

import com.lorletro.android.transfercancellation.task.TransferCancellationTask;
import com.lorletro.android.transfercancellation.task.TransferCancellationTaskLauncher;
import com.lorletro.android.users.service.TransferService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** A {@code Binding} describing the constructor injection. */
public final class StatusService$$InjectAdapter extends Binding<StatusService> implements Provider<StatusService> {
  private Binding<TransferService> transferService;
  private Binding<TransferCancellationTask.Factory> transferCancellationTaskFactory;
  private Binding<TransferCancellationTaskLauncher> transferCancellationTaskLauncher;

  public StatusService$$InjectAdapter() {
    // The provide key and members key both use the class name. true marks the binding singleton,
    // following @Singleton on StatusService, so the graph keeps one instance.
    super("com.lorletro.android.status.service.StatusService", "members/com.lorletro.android.status.service.StatusService", true, StatusService.class);
  }

  @Override public void attach(Linker linker) {
    transferService = (Binding<TransferService>) linker.requestBinding("com.lorletro.android.users.service.TransferService", StatusService.class);
    transferCancellationTaskFactory = (Binding<TransferCancellationTask.Factory>) linker.requestBinding("com.lorletro.android.transfercancellation.task.TransferCancellationTask$Factory", StatusService.class);
    transferCancellationTaskLauncher = (Binding<TransferCancellationTaskLauncher>) linker.requestBinding("com.lorletro.android.transfercancellation.task.TransferCancellationTaskLauncher", StatusService.class);
  }

  /**
   * Constructor arguments go into getBindings. injectMembersBindings stays empty because
   * StatusService has no injected fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(transferService);
    getBindings.add(transferCancellationTaskFactory);
    getBindings.add(transferCancellationTaskLauncher);
  }

  @Override public StatusService get() {
    // Arguments follow the constructor's parameter order. attach must have run first, or these
    // bindings are still null.
    StatusService result = new StatusService(transferService.get(), transferCancellationTaskFactory.get(), transferCancellationTaskLauncher.get());
    return result;
  }

}
