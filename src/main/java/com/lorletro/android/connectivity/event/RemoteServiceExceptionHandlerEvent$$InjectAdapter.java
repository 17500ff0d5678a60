/*
 * Supplies this event to the Dagger graph. get constructs it and then injects members. That step
 * only delegates to PersistentEvent's members binding, so fields injected into the superclass are
 * set before the event is handed out.
 */
package com.lorletro.android.connectivity.event;

import com.lorletro.android.common.event.PersistentEvent;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RemoteServiceExceptionHandlerEvent$$InjectAdapter extends Binding<RemoteServiceExceptionHandlerEvent> implements Provider<RemoteServiceExceptionHandlerEvent>, MembersInjector<RemoteServiceExceptionHandlerEvent> {
  private Binding<PersistentEvent> supertype;

  public RemoteServiceExceptionHandlerEvent$$InjectAdapter() {
    super("com.lorletro.android.connectivity.event.RemoteServiceExceptionHandlerEvent", "members/com.lorletro.android.connectivity.event.RemoteServiceExceptionHandlerEvent", true, RemoteServiceExceptionHandlerEvent.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The "members/" key requests PersistentEvent's field-injection binding. The false flag lets
    // that class have no injectable fields.
    supertype = (Binding<PersistentEvent>)linker.requestBinding("members/com.lorletro.android.common.event.PersistentEvent", RemoteServiceExceptionHandlerEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public RemoteServiceExceptionHandlerEvent get() {
    RemoteServiceExceptionHandlerEvent result = new RemoteServiceExceptionHandlerEvent();
    // Construction and member injection happen together here, so callers never receive a
    // half-initialised event.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RemoteServiceExceptionHandlerEvent object) {
    supertype.injectMembers(object);
  }
}
