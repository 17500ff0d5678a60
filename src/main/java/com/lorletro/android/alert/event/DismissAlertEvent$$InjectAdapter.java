/*
 * Dagger binding for DismissAlertEvent. The event has no constructor dependencies, so get calls
 * the no-argument constructor and then fills the inherited Event fields through the members
 * binding of Event.
 */
package com.lorletro.android.alert.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DismissAlertEvent$$InjectAdapter extends Binding<DismissAlertEvent> implements Provider<DismissAlertEvent>, MembersInjector<DismissAlertEvent> {
  private Binding<Event> supertype;

  public DismissAlertEvent$$InjectAdapter() {
    // The true flag marks the binding a singleton, matching @Singleton on the class.
    super("com.lorletro.android.alert.event.DismissAlertEvent", "members/com.lorletro.android.alert.event.DismissAlertEvent", true, DismissAlertEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", DismissAlertEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing is needed to construct the event, so only the superclass members binding is
    // reported.
    injectMembersBindings.add(supertype);
  }

  @Override
  public DismissAlertEvent get() {
    DismissAlertEvent result = new DismissAlertEvent();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DismissAlertEvent object) {
    supertype.injectMembers(object);
  }

}
