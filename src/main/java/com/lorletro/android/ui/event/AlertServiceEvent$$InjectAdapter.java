/*
 * Dagger binding for AlertServiceEvent. It creates the event with the no-argument constructor and
 * then injects members declared on PersistentEvent through the supertype binding. The singleton
 * flag is false, so each call to get yields a new instance.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.PersistentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AlertServiceEvent$$InjectAdapter extends Binding<AlertServiceEvent> implements Provider<AlertServiceEvent>, MembersInjector<AlertServiceEvent> {
  private Binding<PersistentEvent> supertype;

  public AlertServiceEvent$$InjectAdapter() {
    super("com.lorletro.android.ui.event.AlertServiceEvent", "members/com.lorletro.android.ui.event.AlertServiceEvent", false, AlertServiceEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requests PersistentEvent's members-injection binding; the flags let it resolve even if that
    // class has no injected members.
    supertype = (Binding<PersistentEvent>) linker.requestBinding("members/com.lorletro.android.common.event.PersistentEvent", AlertServiceEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public AlertServiceEvent get() {
    AlertServiceEvent result = new AlertServiceEvent();
    // Inherited members are filled before the event is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AlertServiceEvent object) {
    supertype.injectMembers(object);
  }

}
