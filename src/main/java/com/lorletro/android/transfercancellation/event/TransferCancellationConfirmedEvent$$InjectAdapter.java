/*
 * Dagger binding that creates TransferCancellationConfirmedEvent instances and fills in the
 * members inherited from Event. The linker must call attach before get or injectMembers, because
 * both rely on the supertype binding it resolves. get builds through the no-argument constructor,
 * then injectMembers forwards to that binding.
 */
package com.lorletro.android.transfercancellation.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link TransferCancellationConfirmedEvent}'s constructor and fields.
 */
public final class TransferCancellationConfirmedEvent$$InjectAdapter extends Binding<TransferCancellationConfirmedEvent> implements Provider<TransferCancellationConfirmedEvent>, MembersInjector<TransferCancellationConfirmedEvent> {
  /**
   * Members-only binding for Event; it stays null until attach runs.
   */
  private Binding<Event> supertype;

  public TransferCancellationConfirmedEvent$$InjectAdapter() {
    // The true argument marks this binding as a singleton, matching the class annotation.
    super("com.lorletro.android.transfercancellation.event.TransferCancellationConfirmedEvent", "members/com.lorletro.android.transfercancellation.event.TransferCancellationConfirmedEvent", true, TransferCancellationConfirmedEvent.class);
  }

  @Override public void attach(Linker linker) {
    // The members/ key asks only for Event's field injection, not for constructing an Event.
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", TransferCancellationConfirmedEvent.class, false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override public TransferCancellationConfirmedEvent get() {
    TransferCancellationConfirmedEvent result = new TransferCancellationConfirmedEvent();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(TransferCancellationConfirmedEvent object) {
    supertype.injectMembers(object);
  }

}
