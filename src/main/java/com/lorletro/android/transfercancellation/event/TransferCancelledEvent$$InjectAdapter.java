/*
 * Dagger binding that builds TransferCancelledEvent and injects the members it inherits from
 * PersistentEvent. attach must run first to resolve that supertype binding. get then constructs
 * the event and calls injectMembers, which delegates entirely to the supertype binding.
 */
package com.lorletro.android.transfercancellation.event;

import com.lorletro.android.common.event.PersistentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link TransferCancelledEvent}'s constructor and fields.
 */
public final class TransferCancelledEvent$$InjectAdapter extends Binding<TransferCancelledEvent> implements
    Provider<TransferCancelledEvent>, MembersInjector<TransferCancelledEvent> {
  /**
   * Members binding for PersistentEvent, set by attach; null before linking.
   */
  private Binding<PersistentEvent> supertype;

  public TransferCancelledEvent$$InjectAdapter() {
    // The flag set to true makes the binding a singleton, as the class annotation requires.
    super(
        "com.lorletro.android.transfercancellation.event.TransferCancelledEvent",
        "members/com.lorletro.android.transfercancellation.event.TransferCancelledEvent",
        true,
        TransferCancelledEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members/ prefix requests field injection for PersistentEvent only, not a provider for
    // it.
    supertype = (Binding<PersistentEvent>) linker.requestBinding(
        "members/com.lorletro.android.common.event.PersistentEvent",
        TransferCancelledEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public TransferCancelledEvent get() {
    TransferCancelledEvent result = new TransferCancelledEvent();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TransferCancelledEvent object) {
    supertype.injectMembers(object);
  }

}
