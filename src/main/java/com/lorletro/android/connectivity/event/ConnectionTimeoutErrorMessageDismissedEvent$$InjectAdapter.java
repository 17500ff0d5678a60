/*
 * Supplies this event to the Dagger graph. get builds it with the no-argument constructor, then
 * runs member injection. That step only delegates to the Event superclass's members binding, so
 * any injectable fields declared in Event are filled.
 */
package com.lorletro.android.connectivity.event;

import com.lorletro.android.common.event.Event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ConnectionTimeoutErrorMessageDismissedEvent$$InjectAdapter extends Binding<ConnectionTimeoutErrorMessageDismissedEvent> implements Provider<ConnectionTimeoutErrorMessageDismissedEvent>, MembersInjector<ConnectionTimeoutErrorMessageDismissedEvent> {
  private Binding<Event> supertype;

  public ConnectionTimeoutErrorMessageDismissedEvent$$InjectAdapter() {
    super("com.lorletro.android.connectivity.event.ConnectionTimeoutErrorMessageDismissedEvent", "members/com.lorletro.android.connectivity.event.ConnectionTimeoutErrorMessageDismissedEvent", true, ConnectionTimeoutErrorMessageDismissedEvent.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The "members/" key asks for Event's field-injection binding, not a way to construct an
    // Event. The false flag allows Event to have no injectable members.
    supertype = (Binding<Event>)linker.requestBinding("members/com.lorletro.android.common.event.Event", ConnectionTimeoutErrorMessageDismissedEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed under injectMembersBindings rather than getBindings because it is used only for
    // member injection.
    injectMembersBindings.add(supertype);
  }

  @Override
  public ConnectionTimeoutErrorMessageDismissedEvent get() {
    ConnectionTimeoutErrorMessageDismissedEvent result = new ConnectionTimeoutErrorMessageDismissedEvent();
    // Superclass fields are set before the instance is returned. The singleton flag lets the graph
    // reuse this one result.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ConnectionTimeoutErrorMessageDismissedEvent object) {
    supertype.injectMembers(object);
  }
}
