/*
 * Dagger binding that builds AcceptTOSEvent. attach resolves TOSService and the members binding of
 * the Event superclass. get constructs the event with the TOSService instance and then fills the
 * inherited Event fields. The false flag means it is not a singleton, so each request yields a new
 * event.
 */
package com.lorletro.android.alert.event;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.tos.service.TOSService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AcceptTOSEvent$$InjectAdapter extends Binding<AcceptTOSEvent> implements Provider<AcceptTOSEvent>, MembersInjector<AcceptTOSEvent> {
  private Binding<TOSService> tosService;
  private Binding<Event> supertype;

  public AcceptTOSEvent$$InjectAdapter() {
    super("com.lorletro.android.alert.event.AcceptTOSEvent", "members/com.lorletro.android.alert.event.AcceptTOSEvent", false, AcceptTOSEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    tosService = (Binding<TOSService>) linker.requestBinding("com.lorletro.android.tos.service.TOSService", AcceptTOSEvent.class);
    // The "members/" key asks only for field injection of Event, so inherited injected fields are
    // filled after construction rather than passed to the constructor.
    supertype = (Binding<Event>) linker.requestBinding("members/com.lorletro.android.common.event.Event", AcceptTOSEvent.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // tosService is needed to construct the object and supertype only to inject its members, so
    // each is reported in its own set.
    getBindings.add(tosService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AcceptTOSEvent get() {
    AcceptTOSEvent result = new AcceptTOSEvent(tosService.get());
    // Construction comes first, then the superclass fields are injected into the new object.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AcceptTOSEvent object) {
    supertype.injectMembers(object);
  }

}
