/*
 * Dagger binding for DismissCurrentDialogEvent. It creates the event with the no-argument
 * constructor and then injects members declared on Event through the supertype binding. The
 * singleton flag is true, matching the class's @Singleton, so one object graph hands out a single
 * instance.
 */
package com.lorletro.android.ui.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DismissCurrentDialogEvent$$InjectAdapter extends Binding<DismissCurrentDialogEvent> implements Provider<DismissCurrentDialogEvent>, MembersInjector<DismissCurrentDialogEvent> {
  private Binding<Event> supertype;

  public DismissCurrentDialogEvent$$InjectAdapter() {
    super("com.lorletro.android.ui.event.DismissCurrentDialogEvent", "members/com.lorletro.android.ui.event.DismissCurrentDialogEvent", true, DismissCurrentDialogEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requests Event's members-injection binding; the flags let it resolve even if Event has no
    // injected members.
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", DismissCurrentDialogEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public DismissCurrentDialogEvent get() {
    DismissCurrentDialogEvent result = new DismissCurrentDialogEvent();
    // Inherited members are injected before the event is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DismissCurrentDialogEvent object) {
    supertype.injectMembers(object);
  }

}
